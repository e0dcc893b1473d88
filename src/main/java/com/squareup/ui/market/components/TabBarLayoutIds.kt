package com.squareup.ui.market.components

/** The layout ids that tell [MarketTabBarMeasurePolicy] the tab bar's children apart. */
internal enum class TabBarLayoutIds {
  LeadingAccessory,
  Tabs,
  TrailingAccessory,
}
