package com.squareup.container

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window

/**
 * Touches and keys that a dialog takes never reach its activity; this reports them to the
 * activity's [Activity.onUserInteraction] too, as if the activity had taken them.
 */
fun Dialog.reportUserInteraction() {
  val window = window ?: return
  val activity = context.findActivity() ?: return
  val callback = window.callback
  window.callback = object : Window.Callback by callback {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
      activity.onUserInteraction()
      return callback.dispatchTouchEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
      activity.onUserInteraction()
      return callback.dispatchKeyEvent(event)
    }
  }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
  is Activity -> this
  is ContextWrapper -> baseContext.findActivity()
  else -> null
}
