package com.squareup.ui.market.designtokens.market

/**
 * Font family named by a typography token; mapped to a font family by `toMarketFontFamily`.
 */
enum class FontFamilyToken {
  SQUARE_SANS_DISPLAY,
  SQUARE_SANS_TEXT,
  SQUARE_SANS_MONO,
}
