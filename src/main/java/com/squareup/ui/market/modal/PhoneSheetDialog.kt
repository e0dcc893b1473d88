/*
 * Shows a SheetMarketDialogRunner in a dialog with window animations turned off, so the view's own
 * animateIn and animateOut provide the motion. Dismissal is held while animateOut runs and then
 * completed through dismissNow. With animations off, the dialog dismisses directly.
 */
package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.dialog.ModalDialog

internal class PhoneSheetDialog(
  context: Context,
  private val view: SheetMarketDialogRunner,
) : ModalDialog(context, R.style.PhoneSheetDialog) {
  init {
    setContentView(view)

    window!!.apply {
      setWindowAnimations(0)
    }
  }

  override fun show() {
    view.animateIn()
    super.show()
  }

  override fun onInterceptDismiss(): Boolean {
    if (context.isAnimationOff()) {
      return false
    } else {
      view.animateOut {
        dismissNow()
      }
      return true
    }
  }
}
