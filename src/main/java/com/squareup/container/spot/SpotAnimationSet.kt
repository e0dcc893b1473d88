/*
 * Runs a batch of float animations so they start together and report one completion. Callers queue
 * specs with add, then call start, which first applies every spec's from value. In test mode it
 * jumps every spec to its end value on the next frame. Otherwise it drives each spec with a spring
 * and fires onAnimationEnd once the last spring ends.
 */
package com.squareup.container.spot

import android.view.Choreographer
import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/** Accumulates animations with paired start values, then starts them all together. */
class SpotAnimationSet(
  private val onAnimationStart: () -> Unit,
  private val onAnimationEnd: () -> Unit,
  private val skipToEnd: Boolean,
) {

  /**
   * A spec either drives a View property through FloatPropertyCompat or feeds a bare float to a
   * callback.
   */
  sealed interface AnimationSpec {

    data class ViewPropertyAnimationSpec(
      val target: View,
      val property: FloatPropertyCompat<View>,
      val from: Float,
      val to: Float
    ) : AnimationSpec

    /**
     * onUpdate receives the from value, every spring frame and, in skip mode, the to value;
     * minimumVisibleChange is ignored unless positive.
     */
    data class FloatValueAnimationSpec(
      val from: Float,
      val to: Float,
      val minimumVisibleChange: Float,
      val onUpdate: (Float) -> Unit
    ) : AnimationSpec
  }

  /**
   * List order gives each spec its index in start, and start never clears the list.
   */
  private val animationSpecs = mutableListOf<AnimationSpec>()

  fun add(anim: AnimationSpec) {
    animationSpecs.add(anim)
  }

  fun start() {
    // Every target is moved to its from state before any spring or frame callback is scheduled.
    animationSpecs.forEach(this::setInitialValue)

    if (skipToEnd) {
      onAnimationStart()
      // Start fires at once but end waits one frame, so callers still see start before end.
      Choreographer.getInstance()
        .postFrameCallback {
          animationSpecs.forEach { anim ->
            when (anim) {
              is AnimationSpec.FloatValueAnimationSpec -> anim.onUpdate(anim.to)
              is AnimationSpec.ViewPropertyAnimationSpec ->
                anim.property.setValue(anim.target, anim.to)
            }
          }
          onAnimationEnd()
        }
      return
    }

    // Completion is tracked by index: three specs give {0, 1, 2}, and only the listener that
    // removes the last index reports the end.
    val runningAnimations = (0 until animationSpecs.size).toMutableSet()

    animationSpecs
      .forEachIndexed { i, spec ->
        val anim = spec.toSpringAnimation()

        // DynamicAnimation calls end listeners on cancellation too, so a cancelled spring still
        // counts as finished.
        anim.addEndListener { _, _, _, _ ->
          runningAnimations.remove(i)
          if (runningAnimations.isEmpty()) {
            onAnimationEnd()
          }
        }

        anim.start()
      }

    onAnimationStart()

    // With no specs there is no end listener, so the end is reported right after the start.
    if (animationSpecs.isEmpty()) {
      onAnimationEnd()
    }
  }

  /**
   * The view spring starts from the property's current value, which setInitialValue already set to
   * from; the float spring is seeded with from explicitly.
   */
  private fun AnimationSpec.toSpringAnimation(): SpringAnimation {
    return when (this) {
      is AnimationSpec.ViewPropertyAnimationSpec ->
        SpringAnimation(target, property, to)
          .also {
            it.spring.stiffness = 3350f
            it.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
          }
      is AnimationSpec.FloatValueAnimationSpec ->
        SpringAnimation(FloatValueHolder(from)).setSpring(SpringForce(to))
          .also {
            it.spring.stiffness = 3350f
            // SpringAnimation rejects non-positive values, so only apply a usable threshold.
            if (minimumVisibleChange > 0f) it.minimumVisibleChange = minimumVisibleChange
            it.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            it.addUpdateListener { _, value, _ -> onUpdate(value) }
          }
    }
  }

  private fun setInitialValue(spec: AnimationSpec) {
    when (spec) {
      is AnimationSpec.FloatValueAnimationSpec -> spec.onUpdate(spec.from)
      is AnimationSpec.ViewPropertyAnimationSpec -> spec.property.setValue(spec.target, spec.from)
    }
  }
}
