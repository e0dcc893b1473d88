/*
 * Linear interpolation helpers for a single float and for every edge of a RectF.
 */
package com.squareup.ui.market.ui.extensions

import android.graphics.RectF
import kotlin.ranges.coerceIn

/**
 * Interpolates between [start] and [end] by [fraction] (clamped between 0 and 1).
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun interpolate(
  fraction: Float,
  start: Float,
  end: Float
): Float {
  // Fraction 1.5 is clamped to 1 and gives end; fraction 0.25 from 10 to 30 gives 0.25 * 20 + 10 =
  // 15.
  val clamped = fraction.coerceIn(0f, 1f)
  return clamped * (end - start) + start
}

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun RectF.interpolate(
  fraction: Float,
  start: RectF,
  end: RectF
) {
  // Each edge reads only its own start and end values before writing, so start or end may be this
  // same rectangle.
  top = interpolate(fraction, start.top, end.top)
  bottom = interpolate(fraction, start.bottom, end.bottom)
  left = interpolate(fraction, start.left, end.left)
  right = interpolate(fraction, start.right, end.right)
}
