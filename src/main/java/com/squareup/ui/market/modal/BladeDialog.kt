package com.squareup.ui.market.modal

import androidx.dynamicanimation.animation.SpringAnimation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.animations.springTranslate
import com.squareup.ui.internal.utils.dialog.ModalDialog
import com.squareup.ui.market.core.animation.MarketAnimation

/**
 * [ModalDialog] that shows a [BladeMarketDialogRunner]: the blade slides in from the end edge of
 * the window with [enterAnimation]'s spring and slides back out with [exitAnimation]'s before the
 * dialog is dismissed.
 */
internal class BladeDialog(
  private val view: BladeMarketDialogRunner,
  private val enterAnimation: MarketAnimation,
  private val exitAnimation: MarketAnimation
) : ModalDialog(view.context, R.style.MarketDialog) {
  private var enterSpringAnimation: SpringAnimation? = null

  init {
    setContentView(view)
    // The blade view animates itself.
    window!!.setWindowAnimations(0)
  }

  override fun show() {
    if (!context.isAnimationOff()) {
      // Starts off screen, past the end edge, so no frame shows it in place before the slide.
      val offScreen = context.resources.displayMetrics.widthPixels.toFloat()
      view.translationX = offScreen
      enterSpringAnimation = springTranslate(
        stiffness = enterAnimation.springSpec.stiffness.value,
        from = offScreen,
        to = 0f
      ) { view.translationX = it }
    }
    super.show()
  }

  /**
   * Returning true postpones the dismissal until the blade has slid out; dismissNow then closes
   * the dialog.
   */
  override fun onInterceptDismiss(): Boolean {
    enterSpringAnimation?.cancel()
    enterSpringAnimation = null
    if (context.isAnimationOff()) return false
    springTranslate(
      stiffness = exitAnimation.springSpec.stiffness.value,
      from = view.translationX,
      to = view.width.toFloat(),
      onEnd = ::dismissNow
    ) { view.translationX = it }
    return true
  }
}
