package com.squareup.marketfont

import com.squareup.sdk.mobilepayments.builder.R

/**
 * The app font: the Market text font family, named by weight for [marketSpanFor] and [FontSpan]
 * callers.
 */
object MarketFont {

  enum class Weight {
    DEFAULT,
    MEDIUM,
    BOLD;

    companion object {
      /**
       * The font resource for [weight]. The text family ships as a single font file, so every
       * weight and [typefaceStyle] resolves to it.
       */
      @JvmStatic
      fun resourceIdFor(weight: Weight, typefaceStyle: Int): Int = R.font.market_text_font_family
    }
  }
}
