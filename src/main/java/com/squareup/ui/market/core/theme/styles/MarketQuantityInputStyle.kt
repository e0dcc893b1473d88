package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketQuantityInputStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val placeholderTextStyle: MarketTextStyle,
  val placeholderTextColor: MarketColor,
  val textFieldPadding: MarketQuantityInputStyleLayout,
  val untrackedTextSpacing: DimenModel,
  val minusButton: MarketButtonStyle
)
