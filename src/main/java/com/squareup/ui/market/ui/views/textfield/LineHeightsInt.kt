package com.squareup.ui.market.ui.views.textfield

import android.text.TextPaint

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal object LineHeightsInt {
  /**
   * Invokes [block] with values to pass to [View.setPadding] to fit the current [fontMetrics] text
   * into a line height of [lineHeight].  This gives you pretty nice "in the center of the line" text.
   *
   * One can always directly call [TextView.setLineHeight], but some might not understand how that works or
   * might not want it interfering with other paragraphs (maybe a "button", maybe an inner "button", or etc).  This
   * function does not stand in the way.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun fitIntoLineHeight(
    paint: TextPaint,
    lineHeight: Int,
    block: (top: Int, bottom: Int) -> Unit
  ) {
    val fontMetrics = paint.fontMetricsInt
    val fontSize = fontMetrics.bottom - fontMetrics.top
    val extraHeight = lineHeight - fontSize
    // Integer division sends any odd pixel to the top. For example, a line height of 25 and a font
    // size of 20 give a bottom of 2 and a top of 3.
    val bottom = extraHeight / 2
    // Derived from the others, so top plus bottom plus font size always equals the line height.
    val top = lineHeight - bottom - fontSize
    block(top, bottom)
  }
}
