package com.squareup.ui.market.core.theme.styles

import kotlin.math.roundToInt
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle

/**
 * Style of a text button: its label ([textStyle], [content] colors, [textTransform]), the colors
 * of a leading icon, the loading indicator, the background shape ([shapeStyle]) and the layout.
 */
data class MarketButtonStyle(
  val textStyle: MarketTextStyle,
  val content: MarketStateColors,
  val leadingIcon: MarketStateColors? = null,
  val progressMeterStyle: MarketRadialProgressMeterStyle? = null,
  val shapeStyle: RectangleStyle? = null,
  val layoutStyle: ButtonLayoutStyle,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
)

/** The minimum width of a button of this style whose height is [height] px, in px. */
fun MarketButtonStyle.computeMinWidthFrom(height: Int): Int =
  layoutStyle.minWidthToHeight.scale(height.toFloat()).roundToInt()
