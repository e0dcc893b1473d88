package com.squareup.ui.market.core.theme.styles

data class MarketScrollingTableStyle(
  val headerRowDividerStyle: Unit /* TODO */,
  val rowDividerStyle: Unit /* TODO */
)
