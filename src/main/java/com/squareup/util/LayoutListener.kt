package com.squareup.util

import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for [view] to be measured (a positive height, and width unless [usingHeight]), then tells
 * [callback] once and stops listening; detaching the view stops it too.
 */
internal class LayoutListener(
  private val view: View,
  private val callback: OnMeasuredCallback,
  private val usingHeight: Boolean,
) : ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
  override fun onGlobalLayout() {
    val width = view.width
    val height = view.height
    if ((usingHeight || width > 0) && height > 0) {
      stopListening()
      callback.onMeasured(view, width, height)
    }
  }

  override fun onViewAttachedToWindow(v: View) = Unit

  override fun onViewDetachedFromWindow(v: View) {
    stopListening()
  }

  private fun stopListening() {
    if (view.viewTreeObserver.isAlive) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    view.removeOnAttachStateChangeListener(this)
  }
}
