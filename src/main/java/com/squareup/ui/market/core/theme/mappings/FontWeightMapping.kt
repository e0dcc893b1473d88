/*
 * Builds the normal, medium and semi-bold font weights by wrapping the matching core typography
 * weight tokens in MarketFontWeight. The stylesheet overload just selects those core tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens

/**
 * Mapper for font weight.
 */
public fun mapFontWeight(stylesheet: MarketStylesheet): MarketStylesheet.FontWeight {
  return mapFontWeight(stylesheet.typographyTokens.coreTokens)
}

/**
 * Mapper for [MarketStylesheet.FontWeight] object.
 */
public fun mapFontWeight(
  typographies: CoreDesignTokens.Typographies
): MarketStylesheet.FontWeight {
  // Only these three weights are built; no bold entry is produced.
  return MarketStylesheet.FontWeight(
    normal = MarketFontWeight(typographies.coreTypeRegularWeight),
    medium = MarketFontWeight(typographies.coreTypeMediumWeight),
    semiBold = MarketFontWeight(typographies.coreTypeSemiboldWeight)
  )
}
