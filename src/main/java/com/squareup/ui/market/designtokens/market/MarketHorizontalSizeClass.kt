package com.squareup.ui.market.designtokens.market

/** Width class of the viewport; tokens pick their value per class (see [HorizontalSizeClassToken]). */
enum class MarketHorizontalSizeClass {
  COMPACT,
  REGULAR,
  WIDE,
}
