/*
 * Turns a MarketTextStyle plus state colors into a SquareTextAppearance, either at once with a
 * Context or through a TextAppearanceModel that keeps both values and resolves them later. The
 * font, size, style, colors and line height all come from the style and colors.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.mosaic.core.TextAppearanceModel
import com.squareup.ui.utils.fonts.FontFamily
import com.squareup.ui.utils.fonts.FontSelection
import com.squareup.ui.utils.fonts.SquareTextAppearance

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketTextStyle.toSquareTextAppearance(
  context: Context,
  marketStateColors: MarketStateColors,
  textAllCaps: Boolean = false
): SquareTextAppearance {
  // The font family's resource is loaded as a typeface, and the style's single weight value is
  // passed as both weight arguments of FontSelection.
  val typeface = FontFamily.loadFromResource(context, fontFamily.resId)
  val fontSelection = FontSelection(typeface, fontWeight.weight, fontWeight.weight)
  // Sizes are resolved to floats against the context, and a null line height becomes 0F.
  return SquareTextAppearance(
      textStyle = fontStyle.androidStyle,
      textSize = fontSize.value.toFloat(context),
      textColor = marketStateColors.toColorStateList(),
      fontSelection = fontSelection,
      textAllCaps = textAllCaps,
      lineHeight = lineHeight?.value?.toFloat(context) ?: 0F,
  )
}

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketTextStyle.toSquareTextAppearanceModel(marketStateColors: MarketStateColors): TextAppearanceModel {
  // No context is needed here, and textAllCaps stays false when the returned model later calls
  // toSquareTextAppearance.
  return SquareTextAppearanceModel(this, marketStateColors)
}
