package com.squareup.ui.market.designtokens.market

/**
 * Width class of the window; [HorizontalSizeClassToken] holds one value for each.
 */
enum class MarketHorizontalSizeClass {
  COMPACT,
  REGULAR,
  WIDE,
}
