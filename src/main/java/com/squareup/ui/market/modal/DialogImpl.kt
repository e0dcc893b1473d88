/*
 * Shows a modal dialog whose DialogMarketDialogRunner content springs in from 75% to full scale
 * while fading in, and springs back to 75% while fading out before it is dismissed. The dialog
 * cannot be cancelled by back press or outside touches, and it draws edge to edge. show() sets the
 * starting state and starts the enter spring. onInterceptDismiss cancels any running enter spring
 * and starts the exit spring.
 */
package com.squareup.ui.market.modal

import android.content.Context
import androidx.core.view.WindowCompat
import androidx.dynamicanimation.animation.SpringAnimation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.animations.springScale
import com.squareup.ui.internal.utils.dialog.ModalDialog
import com.squareup.ui.market.core.animation.MarketAnimation

/**
 * [ModalDialog] implementation with custom entrance & exit animations.
 */
internal class DialogImpl(
  context: Context,
  private val enterAnimation: MarketAnimation,
  private val exitAnimation: MarketAnimation,
  val view: DialogMarketDialogRunner
) : ModalDialog(context, R.style.MarketDialog) {
  /**
   * Kept so that a dismissal during the entrance can cancel the entrance. It is cleared in
   * onInterceptDismiss.
   */
  private var enterSpringAnimation: SpringAnimation? = null

  init {
    setContentView(view)
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    /** Propagate flag to draw **behind** navigation & system bars. */
    WindowCompat.setDecorFitsSystemWindows(window!!, false)
  }

  override fun show() {
    if (context.isAnimationOff()) {
      updateOpacity(1f)
    } else {
      updateOpacity(0f)
      // Scale is set to 0.75 before super.show(), so the first frame is drawn small and
      // transparent rather than at full size.
      view.bordersView.scaleX = 0.75f
      view.bordersView.scaleY = 0.75f
      enterSpringAnimation = springScale(
        stiffness = enterAnimation.springSpec.stiffness.value,
        from = 0.75f,
        to = 1f
      ) { scaleFactor ->
        view.bordersView.scaleX = scaleFactor
        view.bordersView.scaleY = scaleFactor
        // Maps scale 0.75..1 to alpha 0..1 (for example, 0.875 gives 0.5), so the fade and the
        // scale finish together.
        updateOpacity((scaleFactor - 0.75f) / 0.25f)
      }
    }

    super.show()
  }

  /**
   * Fades the content view and the window's dim overlay by the same alpha.
   */
  private fun updateOpacity(alpha: Float) {
    view.alpha = alpha
    view.updateBackgroundOpacity(alpha)
  }

  override fun onInterceptDismiss(): Boolean {
    enterSpringAnimation?.cancel()
    enterSpringAnimation = null
    // When animations are off, returns false and starts no spring.
    if (context.isAnimationOff()) return false
    // Starting from the current scale lets a dismissal during the entrance reverse from where it
    // is instead of jumping. The spring's onEnd calls dismissNow, and returning true reports that
    // the dismissal was intercepted.
    val startScale = view.bordersView.scaleX
    springScale(
      stiffness = exitAnimation.springSpec.stiffness.value,
      from = startScale,
      to = 0.75f,
      onEnd = ::dismissNow
    ) { scaleFactor ->
      view.bordersView.scaleX = scaleFactor
      view.bordersView.scaleY = scaleFactor
      updateOpacity((scaleFactor - 0.75f) / 0.25f)
    }
    return true
  }
}
