package com.squareup.development.drawer

import android.app.Dialog

/**
 * Wraps the content view of dialogs.
 */
interface DialogContentViewInitializer {
  /** Wraps the dialog's content view. Does nothing by default. */
  fun wrapDialogContentView(dialog: Dialog) {}
}
