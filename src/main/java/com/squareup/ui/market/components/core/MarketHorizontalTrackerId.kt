package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketHorizontalTracker]. */
data object MarketHorizontalTrackerId : MarketId() {
  data object Step : MarketId()
}
