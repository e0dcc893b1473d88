/*
 * Hides the soft keyboard when its row loses focus. It takes no space and draws nothing. Focus
 * changes after detach do nothing, because the row reference is cleared.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.Rect
import com.squareup.util.hideSoftKeyboard

/**
 * A utility plugin that attempts to hide the keyboard when an [NohoEditRow] loses focus.
 */
class HideKeyboardPlugin : NohoEditRow.Plugin {

  private var editText: NohoEditRow? = null
  /**
   * Fixed at false, so the plugin never reports itself clickable.
   */
  private val isClickable: Boolean = false

  override fun focusChanged() {
    editText
        ?.takeIf { !it.isFocused }
        ?.let { it.hideSoftKeyboard() }
  }

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
  }

  override fun detach(editText: NohoEditRow) {
    this.editText = null
  }

  override fun measure(editRect: Rect): NohoEditRow.PluginSize {
    return INVISIBLE_SIZE
  }

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: NohoEditRow.DrawingInfo
  ) {
  }

  override fun isClickable(): Boolean {
    return isClickable
  }
}
