package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketIconChoiceButtonStyle(
  val iconColor: MarketStateColors,
  val buttonStyle: RectangleStyle,
  val layout: MarketIconChoiceButtonLayoutStyle
)
