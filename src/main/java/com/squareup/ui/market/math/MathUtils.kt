package com.squareup.ui.market.math

import androidx.compose.ui.util.lerp
import kotlin.ranges.coerceIn

object MathUtils {
  /**
   * Linearly interpolates source range and scales between the given output range
   * values. Source values are clamped based on the specified min and max.
   *
   * @param source The supplied value to interpolate.
   * @param sMin The source min value, will clamp lower than this.
   * @param sMax The source max value, will clamp and higher than this.
   * @param tMin The resulting scale's min value.
   * @param tMax The resulting scale's max value.
   *@return Linearly interpolates between min and max values.
   */
  fun scaleBetweenRange(
    source: Float,
    sMin: Float,
    sMax: Float,
    tMin: Float,
    tMax: Float
  ): Float =
    lerp(tMin, tMax, scaleToFraction(source, sMin, sMax))

  /**
   * The fraction corresponding to the [source] in between the [sMin] and [sMax] values.
   *
   * For example:
   * ```
   *     val percentDone = scaleToFraction(0.5f, 0.3f, 0.7f)
   * ```
   *
   *  `percentDone` becomes `0.5f` corresponding to 50% done.
   *  Fraction is returned in the range 0.0f to 1.0f.
   */
  internal fun scaleToFraction(source: Float, sMin: Float, sMax: Float): Float =
    when ((sMax - sMin) == 0f) {
      // An empty source range would divide by zero, so every source maps to the start of the
      // range.
      true -> 0f
      // For example, source 0.9 in 0.3..0.7 gives 1.5, and the clamp below cuts it to 1.0. This
      // keeps scaleBetweenRange inside tMin..tMax.
      false -> (source - sMin) / (sMax - sMin)
    }.coerceIn(0f, 1f)
}
