/*
 * Starts a fling on a bare float holder that begins at startValue, is bounded by startValue and
 * endValue, and passes each frame's value and velocity to onUpdate.
 */
package com.squareup.ui.internal.utils.animations

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder

internal fun startFlingAnimationWith(
  startVelocity: Float = 1000f,
  startValue: Int = 0,
  endValue: Int,
  onUpdate: (DynamicAnimation<out DynamicAnimation<*>>, Float, Float) -> Unit
) = FlingAnimation(FloatValueHolder(startValue.toFloat())).apply {
  addUpdateListener { animation, value, velocity -> onUpdate(animation, value, velocity) }
  // min and max let endValue lie below startValue. For example, start 0 and end -300 give the
  // range -300..0, which needs a negative velocity.
  setMinValue(minOf(startValue, endValue).toFloat())
  setMaxValue(maxOf(startValue, endValue).toFloat())
  setStartVelocity(startVelocity)
  start()
}
