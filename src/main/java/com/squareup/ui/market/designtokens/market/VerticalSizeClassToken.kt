package com.squareup.ui.market.designtokens.market

data class VerticalSizeClassToken<T>(val compact: T, val regular: T, val tall: T) {
  /**
   * The when is exhaustive, so a new size class fails compilation until handled.
   */
  fun value(verticalSizeClass: MarketVerticalSizeClass) = when (verticalSizeClass) {
    MarketVerticalSizeClass.COMPACT -> compact
    MarketVerticalSizeClass.REGULAR -> regular
    MarketVerticalSizeClass.TALL -> tall
  }
}
