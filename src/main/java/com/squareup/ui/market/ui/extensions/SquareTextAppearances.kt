/*
 * Turns a SquareTextAppearance into a TextPaint for drawing text, and applies a
 * MarketTextTransform by copying the appearance.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.text.TextPaint
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.utils.fonts.SquareTextAppearance

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun SquareTextAppearance.toPaint(context: Context): TextPaint {
  return TextPaint().apply {
    configureOptimalTextFlagsSubpixel()
    typeface = this@toPaint.getTypeface(context)
    textSize = this@toPaint.textSize
    // Only the default color of the color state list is used, and a null textColor throws here.
    color = this@toPaint.textColor!!.defaultColor
    letterSpacing = this@toPaint.letterSpacing
  }
}

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun SquareTextAppearance.applyMarketTextTransform(textTransform: MarketTextTransform?): SquareTextAppearance {
  var newAppearance = this

  // Only ALL_CAPS changes anything; a null or any other transform returns this same appearance.
  if (textTransform == MarketTextTransform.ALL_CAPS) {
    newAppearance = newAppearance.copy(textAllCaps = true)
  }

  return newAppearance
}
