package com.squareup.ui.market.core.theme.styles

data class MarketSwipeActionsButtonStyle(
  val value: Unit /* TODO */,
  val value1: Unit /* TODO */
)
