package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketDataRow]. */
data object MarketDataRowId : MarketId() {
  data object Data : MarketId()

  data object Label : MarketId()
}
