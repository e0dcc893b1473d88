package com.squareup.text;

import android.text.Editable;

/**
 * A text field whose text and selection a {@link ScrubbingTextWatcher} reads and rewrites. Written
 * in Java so that an EditText subclass implements it with the getters it inherits.
 */
public interface HasSelectableText {
  Editable getText();

  int getSelectionStart();

  int getSelectionEnd();

  void setSelection(int start, int stop);

  /** Restarts the input method once the current edit is done, so it sees the rewritten text. */
  void postRestartInput();

  void addSelectionWatcher(SelectionWatcher watcher);

  void removeSelectionWatcher(SelectionWatcher watcher);
}
