package com.squareup.ui.market.designtokens.market

/** Height class of the viewport; tokens pick their value per class (see [VerticalSizeClassToken]). */
enum class MarketVerticalSizeClass {
  COMPACT,
  REGULAR,
  TALL,
}
