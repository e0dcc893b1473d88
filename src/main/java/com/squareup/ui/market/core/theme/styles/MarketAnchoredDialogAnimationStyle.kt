package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation

/**
 * How an anchored dialog appears: its content fades from [alphaStart] to [alphaEnd] over
 * [duration] milliseconds and grows from [sizeStart] to [sizeEnd] (fractions of its size) with
 * the [enterAnimation] spring; it fades out with the [opacityAnimation] spring.
 */
data class MarketAnchoredDialogAnimationStyle(
  val alphaStart: Float,
  val alphaEnd: Float,
  val sizeStart: Float,
  val sizeEnd: Float,
  val duration: Int,
  val enterAnimation: MarketAnimation,
  val opacityAnimation: MarketAnimation,
)
