/*
 * Shows the runner view in a wrap-content dialog window that may extend past the screen limits.
 * Window animations are turned off so that the view's own spring animations run the opening and
 * closing. Both animations are skipped when animations are off.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.dialog.ModalDialog

class AnchoredDialog(
  context: Context,
  private val view: AnchoredDialogRunner,
  windowTitle: String?
) : ModalDialog(context, R.style.AnchoredDialog) {

  init {
    setContentView(view, ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    // A touch outside the content cancels the dialog, which then calls the runner's onDismiss.
    setCanceledOnTouchOutside(view, true) {
      this.view.onDismiss()
    }

    window!!.apply {
      addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
      addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
      windowTitle?.let { setTitle(it) }
      // Turn off the window animations.
      setWindowAnimations(0)
    }
  }

  override fun show() {
    // Started before super.show so that the starting scale and alpha are already set when the
    // window first appears.
    if (!context.isAnimationOff()) {
      view.startOpenAnimation()
    }
    super.show()
  }

  /**
   * Returning true holds the dismissal until the exit spring ends and calls dismissNow; returning
   * false lets the dismissal go ahead at once.
   */
  override fun onInterceptDismiss(): Boolean {
    when {
      context.isAnimationOff() -> return false
      else -> {
        view.startExitAnimation {
          dismissNow()
        }
        return true
      }
    }
  }
}
