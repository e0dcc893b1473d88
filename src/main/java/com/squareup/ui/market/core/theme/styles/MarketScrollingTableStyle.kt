package com.squareup.ui.market.core.theme.styles

data class MarketScrollingTableStyle(
  val headerRowDividerStyle: MarketDividerStyle,
  val rowDividerStyle: MarketDividerStyle
)
