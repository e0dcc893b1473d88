/*
 * Builds non-bouncy spring animations of a single float. The alpha, scale and translate wrappers
 * only choose the matching minimum visible change and delegate to spring. spring reports each
 * value to onUpdate, adds an end callback if one is given, and starts the animation unless told
 * not to.
 */
package com.squareup.ui.internal.utils.animations

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

internal fun springAlpha(
  stiffness: Float,
  from: Float = 0f,
  to: Float = 0f,
  start: Boolean = true,
  onEnd: (() -> Unit)? = null,
  onUpdate: (Float) -> Unit
) = spring(stiffness, DynamicAnimation.MIN_VISIBLE_CHANGE_ALPHA, from, to, start, onEnd, onUpdate)

internal fun springScale(
  stiffness: Float,
  from: Float = 0f,
  to: Float = 0f,
  start: Boolean = true,
  onEnd: (() -> Unit)? = null,
  onUpdate: (Float) -> Unit
) = spring(stiffness, DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE, from, to, start, onEnd, onUpdate)

internal fun springTranslate(
  stiffness: Float,
  from: Float = 0f,
  to: Float = 0f,
  start: Boolean = true,
  onEnd: (() -> Unit)? = null,
  onUpdate: (Float) -> Unit
) = spring(stiffness, DynamicAnimation.MIN_VISIBLE_CHANGE_PIXELS, from, to, start, onEnd, onUpdate)

private fun spring(
  stiffness: Float,
  minimalVisibleChange: Float,
  from: Float = 0f,
  to: Float = 0f,
  start: Boolean = true,
  onEnd: (() -> Unit)? = null,
  onUpdate: (Float) -> Unit
) = SpringAnimation(FloatValueHolder(from), to).apply {
  spring.stiffness = stiffness
  // No-bounce damping lets the value settle at to without overshooting it.
  spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
  // Sets how fine a change must be to still count as motion, which decides when the spring is
  // treated as at rest.
  setMinimumVisibleChange(minimalVisibleChange)
  setStartValue(from)
  addUpdateListener { _, value, _ -> onUpdate(value) }
  // The end listener is added only when onEnd is given, and it also fires if the animation is
  // canceled.
  onEnd?.let { addEndListener { _, _, _, _ -> it.invoke() } }
  // When start is false, the caller must start the returned animation itself.
  if (start) {
    start()
  }
}
