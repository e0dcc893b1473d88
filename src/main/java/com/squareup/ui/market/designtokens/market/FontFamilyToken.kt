package com.squareup.ui.market.designtokens.market

/** The font families a text token can name. */
enum class FontFamilyToken {
  SQUARE_SANS_DISPLAY,
  SQUARE_SANS_TEXT,
  SQUARE_SANS_MONO,
}
