package com.squareup.ui;

import android.app.Dialog;
import android.content.Context;

import com.squareup.container.DialogReportUserInteractionKt;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Dismisses all dialogs it has shown when onDestroy() is called.
 */
public class DialogDestroyer {
  /**
   * Must stay equal to the name that get() passes to getSystemService, since isSystemService()
   * matches on the same value.
   */
  private static final String SERVICE = "dialog-janitor";

  public static boolean isSystemService(String name) {
    return SERVICE.equals(name);
  }

  public static DialogDestroyer get(Context context) {
    return (DialogDestroyer) context.getSystemService(SERVICE);
  }

  // Values are unused; the weak keys act as a set of shown dialogs.
  private final Map<Dialog, Void> dialogs = new WeakHashMap<>();

  public void show(Dialog dialog) {
    dialog.show();
    DialogReportUserInteractionKt.reportUserInteraction(dialog);
    // The dialog is recorded only after show() returns, so one whose show() throws is never
    // tracked.
    dialogs.put(dialog, null);
  }

  public void dismiss(Dialog dialog) {
    dialog.dismiss();
    dialogs.remove(dialog);
  }

  /**
   * Dialogs already garbage collected have dropped out of the weak key set, so only dialogs still
   * reachable get dismissed.
   */
  public void onDestroy() {
    for (Dialog d : dialogs.keySet()) {
      d.dismiss();
    }
    dialogs.clear();
  }
}
