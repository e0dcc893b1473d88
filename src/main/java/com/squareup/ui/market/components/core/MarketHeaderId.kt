package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketHeader]. */
data object MarketHeaderId : MarketId() {
  data object NavigationButtonId : MarketId()

  data object TitleId : MarketId()
}
