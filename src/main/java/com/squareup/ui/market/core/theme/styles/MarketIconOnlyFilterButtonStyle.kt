package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketIconOnlyFilterButtonStyle(
  val value: MarketStateColors,
  val value1: MarketStateColors,
  val value2: Unit /* TODO */
)
