package com.squareup.ui.market.core.animation

import com.squareup.ui.market.designtokens.market.MarketAnimationCurve

/**
 * Copies the curve's control points in x1, y1, x2, y2 order.
 */
public val MarketAnimationCurve.bezierPoints: CubicBezierPoints
  get() = CubicBezierPoints(
      controlPoint1X, controlPoint1Y,
      controlPoint2X, controlPoint2Y
  )

/** The curve's control points in x1, y1, x2, y2 order. */
@JvmName("controlPointsOf")
public fun MarketAnimationCurve.getBezierPoints(): CubicBezierPoints = bezierPoints
