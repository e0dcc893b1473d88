package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketSlider]. */
data object MarketSliderId : MarketId() {
  data object Thumb : MarketId()
}
