package com.squareup.container.inversion

import android.app.Dialog
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

/**
 * Makes this Dialog entirely cover [view], and lets touches outside the view's visible bounds
 * pass through.
 */
public fun Dialog.coverView(view: View) {
  val dialogWindow = requireNotNull(window) { "Dialog must be attached to a window." }
  val onGlobalLayout = ViewTreeObserver.OnGlobalLayoutListener {
    val visibleBounds = Rect()
    view.getGlobalVisibleRect(visibleBounds)
    // Copying the current attributes keeps the dialog's other window settings; only position and
    // size change.
    val params = WindowManager.LayoutParams()
        .apply { copyFrom(dialogWindow.attributes) }
        .apply {
          // With TOP|START gravity, x and y are offsets from the top-left, matching the global
          // rect.
          gravity = Gravity.TOP or Gravity.START
          width = visibleBounds.width()
          height = visibleBounds.height()
          x = visibleBounds.left
          y = visibleBounds.top
        }
    dialogWindow.attributes = params
    // Touches outside the dialog window go to the windows behind it.
    dialogWindow.setFlags(FLAG_NOT_TOUCH_MODAL, FLAG_NOT_TOUCH_MODAL)
  }
  // An unlaid-out view has an empty visible rect, so sizing waits for the first layout pass.
  if (view.width > 0 && view.height > 0) {
    onGlobalLayout.onGlobalLayout()
  }
  view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayout)

  // Replaces any dismiss listener set on this dialog before.
  setOnDismissListener {
    // The observer may no longer be alive by the time the dialog is dismissed.
    if (view.viewTreeObserver.isAlive) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayout)
    }
  }
}
