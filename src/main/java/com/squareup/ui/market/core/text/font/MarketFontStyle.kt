package com.squareup.ui.market.core.text.font

/** Upright or italic. */
enum class MarketFontStyle {
  NORMAL,
  ITALIC
}
