/*
 * Holds two cubic Bezier control points: (x1, y1), then (x2, y2).
 */
package com.squareup.ui.market.core.animation

public data class CubicBezierPoints(
  val x1: Float,
  val y1: Float,
  val x2: Float,
  val y2: Float
)
