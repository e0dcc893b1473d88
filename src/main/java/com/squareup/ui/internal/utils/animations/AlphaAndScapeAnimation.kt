package com.squareup.ui.internal.utils.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Fade a View's alpha from [alphaStart] to [alphaEnd] and its scale from [sizeStart] to
 *  [sizeEnd] with given [duration]. [alphaEnd] and [sizeEnd] will be applied to this View on
 *  the completion of the animation. If provided [animationEnd] will be called on animation end. */
internal fun View.alphaAndScaleAnimate(
  alphaStart: Float,
  alphaEnd: Float,
  sizeStart: Float,
  sizeEnd: Float,
  duration: Long,
  animationEnd: (Animator) -> Unit = {}
) {
  // Start values are written before animate() so each run begins from them and not from wherever a
  // previous animation left the View.
  alpha = alphaStart
  scaleX = sizeStart
  scaleY = sizeStart
  animate()
    .alpha(alphaEnd)
    .scaleX(sizeEnd)
    .scaleY(sizeEnd)
    .setDuration(duration)
    .setListener(
      object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          // End values are written again here so the View finishes exactly on its targets.
          // setListener replaces any earlier listener on this View's shared animator.
          this@alphaAndScaleAnimate.alpha = alphaEnd
          this@alphaAndScaleAnimate.scaleX = sizeEnd
          this@alphaAndScaleAnimate.scaleY = sizeEnd
          animationEnd(animation)
        }
      }
    )
}
