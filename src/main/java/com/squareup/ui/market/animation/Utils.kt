/*
 * Converts design-system animation descriptions into Compose animation specs. Bezier points become
 * a CubicBezierEasing, which the tween conversion uses together with the animation's duration.
 */
package com.squareup.ui.market.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.animation.MarketAnimation

internal fun CubicBezierPoints.toComposeCubicBezierEasing() =
  CubicBezierEasing(
    x1,
    y1,
    x2,
    y2
  )

internal fun MarketAnimation.toTweenFloatSpec(delay: Int = 0): TweenSpec<Float> = tween<Float>(
  durationMillis = duration,
  delayMillis = delay,
  easing = easing.toComposeCubicBezierEasing()
)

/**
 * Only stiffness is carried over, so damping ratio and visibility threshold keep the defaults of
 * spring.
 */
internal fun MarketAnimation.toSpringFloatSpec(): SpringSpec<Float> = spring<Float>(
  stiffness = springSpec.stiffness.value
)
