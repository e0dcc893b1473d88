/*
 * Wraps another plugin and lets it be shown or hidden. attach, detach, description and
 * clickability always pass through. While hidden it measures as INVISIBLE_SIZE, skips drawing, and
 * answers onClick with true without forwarding.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.Rect
import kotlin.properties.Delegates

open class HideablePlugin(
  val delegate: NohoEditRow.Plugin,
  startsVisible: Boolean = true
) : NohoEditRow.Plugin {
  protected lateinit var edit: NohoEditRow
  /**
   * Only a real change redraws. Setting a different value before attach throws, because edit is
   * still uninitialized.
   */
  var visible by Delegates.observable(initialValue = startsVisible) { _, oldValue, newValue ->
    if (oldValue != newValue) {
      edit.invalidateDrawingInfo()
    }
  }

  override fun attach(editText: NohoEditRow) {
    edit = editText
    delegate.attach(editText)
  }

  override fun detach(editText: NohoEditRow) {
    delegate.detach(editText)
  }

  override fun measure(editRect: Rect): NohoEditRow.PluginSize {
    return if (visible) delegate.measure(editRect) else INVISIBLE_SIZE
  }

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: NohoEditRow.DrawingInfo
  ) {
    if (visible) delegate.onDraw(canvas, drawingInfo)
  }

  override fun isClickable(): Boolean {
    // Forwarded even while hidden.
    return delegate.isClickable()
  }

  override fun description(editDescription: CharSequence): String {
    return delegate.description(editDescription)
  }

  override fun onClick(): Boolean {
    return if (visible) delegate.onClick() else true
  }
}
