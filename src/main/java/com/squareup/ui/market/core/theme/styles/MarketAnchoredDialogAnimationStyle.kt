package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation

/**
 * How an anchored dialog appears: its content fades from [startingAlpha] to [endingAlpha] over
 * [contentAlphaAnimationSpec] milliseconds and grows from [startingContentOffset] to
 * [endingContentOffset] (fractions of its size) with [contentOffsetAnimationSpec]; the anchor
 * moves with [anchorOffsetAnimationSpec].
 */
data class MarketAnchoredDialogAnimationStyle(
  val startingAlpha: Float,
  val endingAlpha: Float,
  val startingContentOffset: Float,
  val endingContentOffset: Float,
  val contentAlphaAnimationSpec: Int,
  val contentOffsetAnimationSpec: MarketAnimation,
  val anchorOffsetAnimationSpec: MarketAnimation,
) {
  /** Form naming the scale and opacity ends, the fade [duration] and the two springs. */
  constructor(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    fromScale: Float,
    toScale: Float,
    fromOpacity: Float,
    toOpacity: Float,
    duration: Int,
    animation: MarketAnimation,
    opacityAnimation: MarketAnimation,
  ) : this(fromOpacity, toOpacity, fromScale, toScale, duration, animation, opacityAnimation)

  val fromScale: Float get() = startingContentOffset
  val toScale: Float get() = endingContentOffset
  val fromOpacity: Float get() = startingAlpha
  val toOpacity: Float get() = endingAlpha
  val duration: Int get() = contentAlphaAnimationSpec
  val animation: MarketAnimation get() = contentOffsetAnimationSpec
  val opacityAnimation: MarketAnimation get() = anchorOffsetAnimationSpec

  val alphaStart: Float get() = startingAlpha
  val alphaEnd: Float get() = endingAlpha
  val sizeStart: Float get() = startingContentOffset
  val sizeEnd: Float get() = endingContentOffset

  /** The spring the dialog appears and disappears with. */
  val enterAnimation: MarketAnimation get() = contentOffsetAnimationSpec
  val exitAnimation: MarketAnimation get() = contentOffsetAnimationSpec
}
