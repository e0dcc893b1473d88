package com.squareup.text

import android.text.TextPaint

/** Text sizing helpers. */
object Fonts {
  /**
   * Sets [paint]'s text size to the largest size between [minTextSize] and [maxTextSize] at which
   * [text] fits in [availableWidth] pixels, or to [minTextSize] when even that is too wide.
   */
  @JvmStatic
  fun autoFitText(
    paint: TextPaint,
    text: String,
    availableWidth: Int,
    minTextSize: Float,
    maxTextSize: Float
  ) {
    paint.textSize = maxTextSize
    val width = paint.measureText(text)
    if (width > availableWidth && width > 0f) {
      // Text width scales with the text size, so one proportional step lands on the fitting size.
      paint.textSize = (maxTextSize * availableWidth / width).coerceIn(minTextSize, maxTextSize)
    }
  }
}
