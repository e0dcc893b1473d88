package com.squareup.ui.market.designtokens.market

/**
 * Height class of the window; [VerticalSizeClassToken] holds one value for each.
 */
enum class MarketVerticalSizeClass {
  COMPACT,
  REGULAR,
  TALL,
}
