package com.squareup.ui.market.core.theme.styles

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
