/*
 * Places a font's full top-to-bottom extent in the centre of a given line height and gives the
 * first baseline's distance from the top of the line.
 */
package com.squareup.ui.market.ui.views.textfield

import android.text.TextPaint

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal object LineHeights {
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun firstOffsetFor(
    lineHeight: Float,
    paint: TextPaint
  ): Float {
    val fontMetrics = paint.fontMetrics
    val sizeToCenter = fontMetrics.bottom - fontMetrics.top
    // With lineHeight 24, top -20 and bottom 6, the extent is 26 and the offset is -1. It is
    // negative whenever the font is taller than the line.
    return (lineHeight - sizeToCenter) / 2
  }

  /**
   * Calculates a first baseline using [SquareTextAppearance.lineHeight] and [paint].
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun firstBaselineFor(
    lineHeight: Float,
    paint: TextPaint
  ): Float {
    val firstOffset = firstOffsetFor(lineHeight, paint)
    // fontMetrics.top is above the baseline and so negative. With the numbers above, the baseline
    // sits at -1 + 20 = 19.
    val firstBaselineFromTop = -paint.fontMetrics.top
    return firstOffset + firstBaselineFromTop
  }
}
