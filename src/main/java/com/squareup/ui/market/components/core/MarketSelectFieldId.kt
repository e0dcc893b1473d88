package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketSelectField]. */
data object MarketSelectFieldId : MarketId() {
  data object MarketTooltipId : MarketId()
}
