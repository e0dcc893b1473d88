package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketToast]. */
data object MarketToastId : MarketId() {
  data object Progress : MarketId()
}
