/*
 * A modal dialog that shows a MarketModalDialogRunner with spring scale-and-fade animations. show
 * runs the enter animation unless animations are off. Dismissal is intercepted to run the exit
 * animation, which calls dismissNow when it ends. Opacity is applied both to the view's alpha and
 * to the window's overlay tint.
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

class PartialModalDialog constructor(
  context: Context,
  val view: MarketModalDialogRunner,
  private val enterAnimation: MarketAnimation,
  private val exitAnimation: MarketAnimation,
  modalStyle: Int
) : ModalDialog(context, modalStyle) {

  private var enterSpringAnimation: SpringAnimation? = null
  /**
   * A full modal scales the whole view; a partial modal scales only the border frame.
   */
  private val viewToAnimate =
    if (modalStyle == R.style.MarketFullModal) view else view.borderView


  init {
    window!!.apply {
      // With decor fitting system windows, the content is laid out inside the system bars.
      WindowCompat.setDecorFitsSystemWindows(this, true)
    }
    setContentView(view)
  }

  override fun show() {
    if (context.isAnimationOff()) {
      updateOpacity(1f)
    } else {
      animateIn()
    }
    super.show()
  }

  /**
   * Returning true holds the dismissal while the exit animation runs. A running enter spring is
   * cancelled first so the two springs do not fight over the scale. Touch is disabled so the
   * content cannot be used while it closes.
   */
  override fun onInterceptDismiss(): Boolean {
    enterSpringAnimation?.cancel()
    enterSpringAnimation = null

    if (context.isAnimationOff()) {
      return false
    } else {
      view.disableTouchInput()
      animateOut()
      return true
    }
  }

  private fun animateIn() {
    updateOpacity(0f)
    // Posted, so the spring starts on a later message-loop turn after super.show().
    view.post {
      viewToAnimate.apply {
        scaleX = 0.75f
        scaleY = 0.75f
      }

      enterSpringAnimation = springScale(
        stiffness = enterAnimation.springSpec.stiffness.value,
        from = 0.75f,
        to = 1f
      ) { scale ->
        viewToAnimate.apply {
          scaleX = scale
          scaleY = scale
        }

        // Maps scale 0.75–1 to opacity 0–1, so a scale of 0.875 gives 0.5.
        updateOpacity((scale - 0.75f) / (1f - 0.75f))
      }
    }
  }

  private fun animateOut() {
    view.post {
      // Starting from the current scale lets an interrupted enter animation shrink smoothly from
      // where it stopped.
      val startScale = viewToAnimate.scaleX
      springScale(
        stiffness = exitAnimation.springSpec.stiffness.value,
        from = startScale,
        to = 0.75f,
        onEnd = {
          dismissNow()
        }
      ) { scale ->
        viewToAnimate.apply {
          scaleX = scale
          scaleY = scale
        }

        updateOpacity((scale - 0.75f) / (1f - 0.75f))
      }
    }
  }

  private fun updateOpacity(alpha: Float) {
    view.alpha = alpha
    view.updateOverlayOpacity(alpha)
  }
}
