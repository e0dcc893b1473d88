/*
 * Wraps a TabletPopoverMarketDialogRunner in a modal dialog and ties its animations to the
 * dialog's lifecycle. When animations are enabled, show starts the open spring and dismiss is
 * deferred until the close spring ends.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.OneShotPreDrawListener
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.dialog.ModalDialog

/**
 * Dialog that shows a Market popover, with open and close animation support.
 */
@Suppress("DEPRECATION")
public class TabletPopoverDialog(
  context: Context,
  private val view: TabletPopoverMarketDialogRunner,
  allowTouchBehind: Boolean
) : ModalDialog(
  context,
  R.style.PopoverTabletDialog
) {

  init {
    setContentView(
        view,
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
    )
    setCanceledOnTouchOutside(
      view,
      cancel = true,
      onCancel = {
        view.onDismiss()
      }
    )
    val window = checkNotNull(window)
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
    // Non-focusable and not touch-modal, so touches outside the popover go to the windows behind
    // it.
    if (allowTouchBehind) {
      window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
      window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
    }
  }

  override fun show() {
    if (!context.isAnimationOff()) {
      // Runs once before the first draw, after layout has set the container's scale pivots.
      OneShotPreDrawListener.add(view) {
        view.startOpenAnimation()
      }
    }
    super.show()
  }

  /**
   * Returning true defers the dismiss; dismissNow runs when the close spring ends.
   */
  override fun onInterceptDismiss(): Boolean = if (context.isAnimationOff()) {
    false // Not intercept dismiss
  } else {
    view.startCloseAnimation(
        onEnd = {
          dismissNow()
        }
    )
    true // dismiss later
  }
}
