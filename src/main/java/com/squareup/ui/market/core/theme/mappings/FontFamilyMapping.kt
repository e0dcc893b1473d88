/*
 * Maps the three font family tokens in the core typography tokens, for display, text and mono,
 * onto Market font families. The stylesheet overload only picks those core tokens out and forwards
 * them.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.marketDisplayFontFamily
import com.squareup.ui.market.core.text.font.marketMonoFontFamily
import com.squareup.ui.market.core.text.font.marketTextFontFamily
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens

/**
 * Mapper for font family.
 */
public fun mapFontFamily(stylesheet: MarketStylesheet): MarketStylesheet.FontFamily {
  return mapFontFamily(stylesheet.typographyTokens.coreTokens)
}

/**
 * Mapper for [MarketStylesheet.FontFamily] object.
 */
public fun mapFontFamily(
  typographies: CoreDesignTokens.Typographies
): MarketStylesheet.FontFamily {
  return MarketStylesheet.FontFamily(
    squareSansDisplay = typographies.coreTypeDisplayFontFamily.toMarketFontFamily(),
    squareSansText = typographies.coreTypeFontFamily.toMarketFontFamily(),
    squareSansMono = typographies.coreTypeMonoFontFamily.toMarketFontFamily()
  )
}

/**
 * The when has no else branch, so it compiles only while every FontFamilyToken case is listed
 * here. Adding a token breaks the build until it gets a mapping.
 */
public fun FontFamilyToken.toMarketFontFamily(): MarketFontFamily = when (this) {
  FontFamilyToken.SQUARE_SANS_DISPLAY -> marketDisplayFontFamily
  FontFamilyToken.SQUARE_SANS_TEXT -> marketTextFontFamily
  FontFamilyToken.SQUARE_SANS_MONO -> marketMonoFontFamily
}
