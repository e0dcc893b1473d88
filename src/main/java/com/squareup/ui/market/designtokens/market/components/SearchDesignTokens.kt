package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Search tokens each theme implements (see the Search*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface SearchDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    val searchInputTracking: Float
    val searchBorderRadius: Int
    val searchBorderSize: Int
    val searchFocusedStateBorderSize: Int
    val searchInputLeadingRamp: MarketRamp
    val searchInputSizeRamp: MarketRamp
    val searchLargeSizePaddingHorizontalRamp: MarketRamp
    val searchLargeSizePaddingVerticalRamp: MarketRamp
    val searchLargeSizeSpacingHorizontalRamp: MarketRamp
    val searchLargeSizeTagsSpacingRightRamp: MarketRamp
    val searchNormalSizePaddingHorizontalRamp: MarketRamp
    val searchNormalSizePaddingVerticalRamp: MarketRamp
    val searchNormalSizeSpacingHorizontalRamp: MarketRamp
    val searchNormalSizeTagsSpacingRightRamp: MarketRamp
    val searchInputLeading: Int
    val searchInputSize: Int
    val searchInputWeight: Int
    val searchLargeSizeMinimumHeight: Int
    val searchLargeSizePaddingHorizontal: Int
    val searchLargeSizePaddingVertical: Int
    val searchLargeSizeSpacingHorizontal: Int
    val searchLargeSizeTagsSpacingRight: Int
    val searchNormalSizeMinimumHeight: Int
    val searchNormalSizePaddingHorizontal: Int
    val searchNormalSizePaddingVertical: Int
    val searchNormalSizeSpacingHorizontal: Int
    val searchNormalSizeTagsSpacingRight: Int
  }

  interface Animations

  interface Typographies {
    val searchInputTracking: Float
    val searchInputLeadingRamp: MarketRamp
    val searchInputSizeRamp: MarketRamp
    val searchInputLeading: Int
    val searchInputSize: Int
    val searchInputWeight: Int
    val searchInputFontFamily: FontFamilyToken
    val searchInput: TextStyleToken
      get() = TextStyleToken(
        fontFamily = searchInputFontFamily,
        size = searchInputSize,
        leading = searchInputLeading,
        tracking = searchInputTracking,
        weight = searchInputWeight,
        sizeRamp = searchInputSizeRamp,
        leadingRamp = searchInputLeadingRamp,
      )
  }
}
