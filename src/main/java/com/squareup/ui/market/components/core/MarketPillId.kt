package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketPill]. */
data object MarketPillId : MarketId() {
  data object DotIcon : MarketId()

  data object Text : MarketId()
}
