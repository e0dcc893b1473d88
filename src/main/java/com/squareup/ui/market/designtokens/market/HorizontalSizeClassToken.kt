package com.squareup.ui.market.designtokens.market

data class HorizontalSizeClassToken<T>(
  val compact: T,
  val regular: T,
  val wide: T,
) {
  /**
   * The when is exhaustive, so a new size class fails compilation until handled here.
   */
  fun value(horizontalSizeClass: MarketHorizontalSizeClass) =
    when (horizontalSizeClass) {
      MarketHorizontalSizeClass.COMPACT -> compact
      MarketHorizontalSizeClass.REGULAR -> regular
      MarketHorizontalSizeClass.WIDE -> wide
    }
}
