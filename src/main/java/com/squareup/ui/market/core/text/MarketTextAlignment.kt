package com.squareup.ui.market.core.text

/** Horizontal text alignment; start and end follow the layout direction, left and right don't. */
enum class MarketTextAlignment {
  Start,
  End,
  Left,
  Right,
  Center
}
