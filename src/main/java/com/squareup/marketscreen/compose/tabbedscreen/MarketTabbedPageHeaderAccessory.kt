package com.squareup.marketscreen.compose.tabbedscreen

import com.squareup.ui.market.icons.MarketIcon

/**
 * A button at the end of a [MarketTabbedPage]'s header: its [icon], what it stands for ([type],
 * reported when it is tapped), its [contentDescription], and whether it can be tapped.
 */
data class MarketTabbedPageHeaderAccessory(
  val icon: MarketIcon,
  val type: MarketTabbedPageHeaderAccessoryType,
  val contentDescription: String,
  val enabled: Boolean = true,
)

/** What a header accessory of a [MarketTabbedPage] stands for. */
enum class MarketTabbedPageHeaderAccessoryType {
  Gear,
  Plus,
}
