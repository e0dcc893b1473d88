package com.squareup.ui.market.core.text.font

import androidx.annotation.FontRes
import com.squareup.sdk.mobilepayments.builder.R

/** A font family, by the id of its font resource. */
public data class MarketFontFamily(@FontRes val resId: Int)

/**
 * Each family wraps a font resource id from the builder's R class.
 */
public val marketTextFontFamily: MarketFontFamily = MarketFontFamily(R.font.market_text_font_family)

public val marketDisplayFontFamily: MarketFontFamily = MarketFontFamily(R.font.market_display_font_family)

public val marketMonoFontFamily: MarketFontFamily = MarketFontFamily(R.font.market_mono_font_family)

/**
 * Font family for the "normal" weight and size text.
 */
@Deprecated(
  message = "Use marketTextFontFamily",
  replaceWith = ReplaceWith("marketTextFontFamily"),
)
/**
 * Aliases the same instance as marketTextFontFamily, so callers using either name get one shared
 * object.
 */
public val squareSansTextMarketFontFamily: MarketFontFamily = marketTextFontFamily

/**
 * Font family for larger/display text.
 */
@Deprecated(
  message = "Use marketDisplayFontFamily",
  replaceWith = ReplaceWith("marketDisplayFontFamily"),
)
public val squareSansDisplayMarketFontFamily: MarketFontFamily = marketDisplayFontFamily

/**
 * Font family for mono space text.
 */
@Deprecated(
  message = "Use marketMonoFontFamily",
  replaceWith = ReplaceWith("marketMonoFontFamily"),
)
public val squareSansMonoMarketFontFamily: MarketFontFamily = marketMonoFontFamily
