package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketButtonGroup]. */
data object MarketButtonGroupId : MarketId() {
  data object Dropdown : MarketId()
}
