package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketAccessory]. */
data object MarketAccessoryId : MarketId() {
  data object MarketAccessoryContainerId : MarketId()

  data object MarketIconAccessoryId : MarketId()

  data object MarketImageAccessoryId : MarketId()

  data object MarketInitialsAccessoryId : MarketId()
}
