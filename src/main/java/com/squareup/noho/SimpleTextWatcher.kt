/*
 * Adapts a lambda to TextWatcher so callers only handle afterTextChanged; the other two callbacks
 * do nothing.
 */
package com.squareup.noho

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that only reports [afterTextChanged].
 */
internal class SimpleTextWatcher(
  private val onAfterTextChanged: (Editable?) -> Unit
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

  /**
   * A null Editable reaches the lambda as is.
   */
  override fun afterTextChanged(s: Editable?) = onAfterTextChanged(s)
}
