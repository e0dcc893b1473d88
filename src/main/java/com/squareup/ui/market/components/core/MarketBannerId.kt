package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketBanner]. */
data object MarketBannerId : MarketId() {
  data object DismissButton : MarketId()

  data object Icon : MarketId()

  data object Message : MarketId()

  data object Title : MarketId()
}
