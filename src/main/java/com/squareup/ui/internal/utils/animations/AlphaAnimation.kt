/*
 * Fades a View's alpha from start to end over duration, then sets alpha to end and runs the
 * caller's callback when the animation ends.
 */
package com.squareup.ui.internal.utils.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal fun View.alphaAnimate(
  start: Float,
  end: Float,
  duration: Long,
  animationEnd: (Animator) -> Unit = {}
) {
  this.alpha = start
  this.animate()
    .alpha(end)
    .setDuration(duration)
    .setListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Sets the final alpha before the callback runs, so the callback sees the view at end.
        this@alphaAnimate.alpha = end
        animationEnd(animation)
      }
    })
}
