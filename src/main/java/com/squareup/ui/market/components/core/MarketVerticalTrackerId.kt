package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketVerticalTracker]. */
data object MarketVerticalTrackerId : MarketId() {
  data object Step : MarketId()
}
