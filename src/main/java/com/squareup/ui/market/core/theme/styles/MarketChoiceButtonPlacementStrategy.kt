package com.squareup.ui.market.core.theme.styles

/** How choice buttons share a row: each as wide as its content, centred, or all filling it. */
enum class MarketChoiceButtonPlacementStrategy {
  FIT,
  FILL,
}
