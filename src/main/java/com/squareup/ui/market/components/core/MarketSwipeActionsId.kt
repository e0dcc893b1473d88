package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketSwipeActions]. */
data object MarketSwipeActionsId : MarketId() {
  data object LeadingActionGroup : MarketId()

  data object PrimaryAction : MarketId()

  data object SecondaryAction : MarketId()

  data object TrailingActionGroup : MarketId()

  data object UserContent : MarketId()
}
