package com.squareup.ui.market.core.text

/** A change made to text before it is drawn. */
enum class MarketTextTransform {
  NONE,
  ALL_CAPS,
  UNDERLINE
}
