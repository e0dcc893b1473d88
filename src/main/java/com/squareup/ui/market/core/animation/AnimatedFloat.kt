/*
 * Holds a float that either jumps to a value or eases toward one over durationMs with an
 * accelerate-decelerate curve, reporting each change through onChange. Any jump or new animation
 * cancels the running one first.
 */
package com.squareup.ui.market.core.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

public class AnimatedFloat(
  initialValue: Float,
  private val durationMs: Long,
  private val onChange: (Float) -> Unit
) {
  private var animator: ValueAnimator? = null

  /**
   * Each assignment, including every animation frame, calls onChange synchronously.
   */
  public var current: Float = initialValue
    private set(value) {
      field = value
      onChange(value)
    }

  public fun setTo(value: Float) {
    cancel()
    current = value
  }

  private fun cancel() {
    animator?.cancel()
    animator = null
  }

  public fun animateTo(targetValue: Float, onEnd: () -> Unit = {}) {
    cancel()

    animator = ValueAnimator().apply {
      interpolator = AccelerateDecelerateInterpolator()
      duration = durationMs
      // Starts from the current value, so retargeting mid-animation continues from where it
      // stopped.
      setFloatValues(current, targetValue)
      addUpdateListener {
        current = it.animatedValue as Float
      }
      addListener(object : AnimatorListenerAdapter() {
        private var canceled = false

        override fun onAnimationCancel(animation: Animator) {
          canceled = true
        }

        // A cancelled run also reaches here; the flag stops it snapping to targetValue, but onEnd
        // still runs.
        override fun onAnimationEnd(animation: Animator) {
          animator = null
          // Unless cancelled, lands exactly on targetValue whatever the last interpolated frame was.
          if (!canceled) current = targetValue
          onEnd()
        }
      })
      start()
    }
  }
}
