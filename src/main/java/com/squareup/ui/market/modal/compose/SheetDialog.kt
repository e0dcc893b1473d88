/*
 * A modal dialog that hosts a sheet runner view and replaces the default dismissal with a spring
 * animation. When a dismiss is intercepted and animations are on, it reads the current dimming
 * opacity and the sheet's offset. It then drives a spring from 1 to 0 that redraws the decor
 * background and slides the view, and calls dismissNow once the spring ends.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import android.graphics.drawable.ColorDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.animations.springAlpha
import com.squareup.ui.internal.utils.dialog.ModalDialog
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

internal class SheetDialog(
  context: Context,
  private val view: ComposeSheetMarketDialogRunner,
  private val style: ModalSheetStyle
) : ModalDialog(context, R.style.PhoneSheetDialog) {

  init {
    setContentView(view)
    // Window animations are cleared so that only the spring in onInterceptDismiss animates the
    // exit.
    window!!.setWindowAnimations(0)
  }

  override fun onInterceptDismiss(): Boolean {
    // Returning false lets the dismissal go ahead at once, with no animation.
    if (context.isAnimationOff()) return false

    val startY = view.translationY
    val stiffness = style.exitAnimation.springSpec.stiffness.value
    val background = window?.decorView?.background
    val opacity: Float = if (background is ColorDrawable) {
      // ColorDrawable alpha is 0..255, so 128 gives a start opacity of about 0.5. Other
      // backgrounds start at the dimming color's own opacity.
      background.alpha.toFloat() / 255f
    } else {
      style.dimmingColor.alpha / 255f
    }

    // Fade the dimming out to zero while sliding the sheet down by its height.
    springAlpha(
        stiffness = stiffness,
        from = 1f,
        to = 0f,
        onEnd = {
          dismissNow()
        },
        onUpdate = { progress ->
          window?.decorView?.setBackgroundColor(
              style.dimmingColor.withAlpha(opacity * progress).hex
          )
          if (view.sheetHeight > 0) {
            // With sheetHeight 400 and startY 0, progress 0.25 puts the sheet at 300, and progress
            // 0 puts it at 400.
            view.translationY = startY + (1f - progress) * view.sheetHeight
          }
        },
    )
    // True reports that the dismissal was taken over here; dismissNow in onEnd completes it after
    // the animation.
    return true
  }
}
