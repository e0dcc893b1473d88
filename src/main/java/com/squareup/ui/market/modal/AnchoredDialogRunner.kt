package com.squareup.ui.market.modal

import android.app.Dialog
import android.view.MotionEvent
import android.view.View

fun Dialog.setCanceledOnTouchOutside(
  contentView: View,
  cancel: Boolean,
  onCancel: () -> Unit
) {
  if (cancel) {
    // The content consumes its own touches, so only touches outside it reach the decor view.
    contentView.isClickable = true

    // Any ACTION_DOWN that reaches the decor view cancels the dialog.
    window!!.decorView
        .setOnTouchListener { _, event ->
          if (event.action == MotionEvent.ACTION_DOWN) {
            cancel()
          }
          // The event still goes to the dialog's own touch handling.
          return@setOnTouchListener onTouchEvent(event)
        }
  }

  setCanceledOnTouchOutside(cancel)
  // onCancel runs for every cancel, including the back button.
  setOnCancelListener {
    onCancel()
  }
}
