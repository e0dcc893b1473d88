package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketStickySectionHeader]. */
data object MarketStickySectionHeaderId : MarketId() {
  data object MarketStickyHeaderText : MarketId()
}
