package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketScreenContent]. */
data object MarketScreenContentId : MarketId() {
  data object ColumnContentId : MarketId()

  data object LazyColumnContentId : MarketId()
}
