/*
 * Shows a toast view in a window that is not focusable and is not limited to the screen, and moves
 * the window by springing its y offset. A runner calls animateWindowToY for each new position, and
 * the first call starts from one toast height plus spacing away. show fades the view in. An
 * intercepted dismissal fades it out while sliding it back, then calls dismissNow. The enter fade
 * is shared so that dismissal can cancel it.
 */
package com.squareup.ui.market.toasts

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.dynamicanimation.animation.SpringAnimation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.animations.springAlpha
import com.squareup.ui.internal.utils.animations.springTranslate
import com.squareup.ui.internal.utils.dialog.ModalDialog
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle

/**
 * A dialog used to display toasts.
 * Animates the window's y position based on the separation distance between toasts,
 * and fades the toast in and out.
 */
internal class ToastDialog(
  context: Context,
  private val view: FrameLayout,
  private val toastServiceStyle: MarketToastServiceStyle,
) : ModalDialog(context, R.style.ComposeToastDialog) {

  /**
   * Kept so that a new target cancels the running slide, and two springs never write y at once.
   */
  private var windowTranslationAnimation: SpringAnimation? = null
  /**
   * Set only when a slide ends, so a repeat of the same y during a slide restarts it from the
   * current position.
   */
  private var lastYAnimationTarget: Int? = null
  /**
   * A getter, so each read uses the current laid-out height; for example 80px + 8px gives 88.
   */
  private val translationYPx: Float
    get() =
      view.height.toFloat()
          .plus(toastServiceStyle.toastSpacing.toOffset(context))

  private var enterAlphaAnimation: SpringAnimation? = null

  init {
    setContentView(view)
    setCanceledOnTouchOutside(false)
    window!!.apply {
      addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
      // With no focus and no touch modality, input outside the toast goes to whatever is behind
      // it.
      addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
      addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
      // Zero drops the system window animations, so only the springs move the window.
      setWindowAnimations(0)
    }
  }

  /**
   * @param y The desired y coordinate of the window.
   */
  fun animateWindowToY(y: Int) {
    if (lastYAnimationTarget == null ||
        y != lastYAnimationTarget ) {
      val window = window ?: return
      // Wait until the view is laid out, so its height is known.
      OneShotPreDrawListener.add(view) {
        windowTranslationAnimation?.cancel()
        windowTranslationAnimation =
          springTranslate(
              stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL.value,
              from = if (window.attributes.y == 0) {
                // The window has not been positioned yet: start the toast off screen,
                // so it animates in.
                -translationYPx
              } else {
                window.attributes.y.toFloat()
              },
              to = y.toFloat(),
              onEnd = { lastYAnimationTarget = y },
          ) { valuePx ->
            val layoutParams = window.attributes
            // Reassigning the params is what pushes the new y to the window.
            layoutParams.y = valuePx.toInt()
            window.attributes = layoutParams
          }
      }

    }
  }

  override fun show() {
    super.show()
    // Cancelled so that a second show does not run two fades.
    enterAlphaAnimation?.cancel()
    enterAlphaAnimation = springAlpha(
        stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL.value,
        from = 0f,
        to = 1f,
    ) { alpha ->
      view.alpha = alpha
    }
  }

  override fun onInterceptDismiss(): Boolean {
    val outsideWindow = window ?: return false
    // With animations off it returns false and does no exit animation.
    if (context.isAnimationOff()) return false

    // Store original position
    val originalY = outsideWindow.attributes.y
    // Read before the fade starts, while the view still has its height.
    val offscreenDistance = translationYPx

    // Stops the enter fade so that it cannot fight the fade-out.
    enterAlphaAnimation?.cancel()
    // Only the fade calls dismissNow; the slide has no end callback.
    springAlpha(
        stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL.value,
        from = 1f,
        to = 0f,
        onEnd = { dismissNow() },
    ) { alpha ->
      view.alpha = alpha
    }
    // Reverses the entry distance; for example y 200 with 88 goes to 112.
    springTranslate(
        stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL.value,
        from = originalY.toFloat(),
        to = (originalY - offscreenDistance.toInt()).toFloat(),
    ) { valuePx ->
      val layoutParams = outsideWindow.attributes
      layoutParams.y = valuePx.toInt()
      outsideWindow.attributes = layoutParams
    }
    // True means the fade's end callback finishes the dismissal.
    return true
  }
}
