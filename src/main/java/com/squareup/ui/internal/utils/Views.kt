package com.squareup.ui.internal.utils

import android.view.View

/**
 * Calls [block] when the view is attached. If already attached, [block] is invoked immediately.
 */
inline fun <V : View> V.doOnceWhenAttached(crossinline block: V.() -> Unit) {
  when {
    isAttachedToWindow -> block(this)
    else -> addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewDetachedFromWindow(v: View) {}
      override fun onViewAttachedToWindow(v: View) {
        // Removed before the block runs, so it runs once even if the view attaches again.
        removeOnAttachStateChangeListener(this)
        block(this@doOnceWhenAttached)
      }
    })
  }
}

/**
 * Executes an action when the view has been measured, otherwise it's executed on the next layout
 * pass.
 */
inline fun View.doOnceWhenMeasured(crossinline block: () -> Unit) {
  // A zero width or height counts as unmeasured, so the block waits for a layout pass.
  if (height > 0 && width > 0) {
    block()
  } else {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        // Runs on the first layout change whatever the new size, then stops listening.
        view.removeOnLayoutChangeListener(this)
        block()
      }
    })
  }
}
