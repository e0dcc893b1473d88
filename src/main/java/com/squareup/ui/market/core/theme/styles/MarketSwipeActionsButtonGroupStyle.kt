package com.squareup.ui.market.core.theme.styles

data class MarketSwipeActionsButtonGroupStyle(
  val primary: MarketSwipeActionsButtonStyle,
  val secondary: MarketSwipeActionsButtonStyle
)
