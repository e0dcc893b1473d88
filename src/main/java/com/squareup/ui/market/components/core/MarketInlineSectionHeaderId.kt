package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketInlineSectionHeader]. */
data object MarketInlineSectionHeaderId : MarketId() {
  data object PrimaryTextId : MarketId()

  data object SecondaryTextId : MarketId()
}
