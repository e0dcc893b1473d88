package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketAdditionalFiltersButtonStyle(
  val value: MarketTextStyle,
  val value1: MarketStateColors,
  val value2: MarketStateColors,
  val value3: MarketStateColors,
  val value4: Unit /* TODO */
)
