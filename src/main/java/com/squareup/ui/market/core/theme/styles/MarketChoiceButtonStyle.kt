package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform

data class MarketChoiceButtonStyle(
  val textStyle: MarketTextStyle,
  val sideTextStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val textTransform: MarketTextTransform,
  val background: RectangleStyle,
  val layout: MarketChoiceButtonLayoutStyle,
  /** The most lines the primary text takes. */
  val primaryTextMaxLines: Int = 1,
) {
  val textStateColors: MarketStateColors get() = textColor
  val layoutStyle: MarketChoiceButtonLayoutStyle get() = layout
}
