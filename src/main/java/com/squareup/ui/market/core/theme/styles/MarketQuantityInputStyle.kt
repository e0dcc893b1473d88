package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * A quantity input: its text style and colors, the hint's style and color, the field's padding,
 * and the spacing to and style of its accessory (+/-) buttons.
 */
data class MarketQuantityInputStyle(
  val textStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val hintStyle: MarketTextStyle,
  val hintColor: MarketColor,
  val layout: MarketQuantityInputStyleLayout,
  val accessoryButtonSpacing: DimenModel,
  val accessoryButtonStyle: MarketButtonStyle
)
