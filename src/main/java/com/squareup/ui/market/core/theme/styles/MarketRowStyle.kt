package com.squareup.ui.market.core.theme.styles

/** Style of a row: its parts ([elementsStyle]) and its layout and background ([rowBlockStyle]). */
data class MarketRowStyle(
  val elementsStyle: MarketRowElementsStyle,
  val rowBlockStyle: MarketRowBlockStyle,
)
