package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketRow]. */
data object MarketRowId : MarketId() {
  data object Container : MarketId()

  data object PrimaryText : MarketId()

  data object SecondarySideText : MarketId()

  data object SecondaryText : MarketId()

  data object SideText : MarketId()

  data object TertiaryText : MarketId()
}
