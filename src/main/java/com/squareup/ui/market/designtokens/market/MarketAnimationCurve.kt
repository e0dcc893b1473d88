package com.squareup.ui.market.designtokens.market

/**
 * Cubic Bezier animation curve.
 */
data class MarketAnimationCurve(
  val controlPoint1X: Float,
  val controlPoint1Y: Float,
  val controlPoint2X: Float,
  val controlPoint2Y: Float,
)
