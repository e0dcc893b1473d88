package com.squareup.ui.market.core.dimension

/** Which sides of a view a padding or inset applies to. */
enum class MarketSides(
  val horizontally: Boolean,
  val vertically: Boolean
) {
  HORIZONTAL(horizontally = true, vertically = false),
  VERTICAL(horizontally = false, vertically = true),
  BOTH(horizontally = true, vertically = true)
}
