package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform

data class MarketChoiceButtonStyle(
  val textStyle: MarketTextStyle,
  val sideTextStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val textTransform: MarketTextTransform,
  val background: RectangleStyle,
  val layoutStyle: MarketChoiceButtonLayoutStyle,
  /** The most lines the primary text takes. */
  val primaryTextMaxLines: Int = 1,
)
