package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The Button tokens each theme implements (see the Button*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ButtonDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    val buttonSecondaryRankBackgroundColorDefault: Int? get() = 4096
    val buttonSecondaryRankBackgroundColorDisabled: Int? get() = 4096
    val buttonAccentSecondaryRankBackgroundColorDisabled: Int? get() = 4096
  }

  interface Dimensions {
    val buttonFocusRingBorderSizeRamp: MarketRamp
    val buttonFocusRingBufferSizeRamp: MarketRamp
    val buttonLargeSizeContentSpacingRamp: MarketRamp
    val buttonLargeSizeMinimumHeightRamp: MarketRamp
    val buttonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val buttonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val buttonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val buttonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val buttonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val buttonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val buttonLargeSizeTextLeadingRamp: MarketRamp
    val buttonLargeSizeTextSizeRamp: MarketRamp
    val buttonMediumSizeContentSpacingRamp: MarketRamp
    val buttonMediumSizeMinimumHeightRamp: MarketRamp
    val buttonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val buttonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val buttonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val buttonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val buttonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val buttonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val buttonMediumSizeTextLeadingRamp: MarketRamp
    val buttonMediumSizeTextSizeRamp: MarketRamp
    val buttonSmallSizeContentSpacingRamp: MarketRamp
    val buttonSmallSizeMinimumHeightRamp: MarketRamp
    val buttonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val buttonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val buttonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val buttonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val buttonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val buttonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val buttonSmallSizeTextLeadingRamp: MarketRamp
    val buttonSmallSizeTextSizeRamp: MarketRamp
    val buttonBorderRadius: Int
    val buttonFocusRingBorderSize: Int
    val buttonFocusRingBufferSize: Int
    val buttonLargeSizeBorderRadius: Int
    val buttonLargeSizeContentSpacing: Int
    val buttonLargeSizeMinimumHeight: Int
    val buttonLargeSizeMinimumWidthMultiplier: Float
    val buttonLargeSizePrimaryRankHorizontalPadding: Int
    val buttonLargeSizePrimaryRankVerticalPadding: Int
    val buttonLargeSizeSecondaryRankHorizontalPadding: Int
    val buttonLargeSizeSecondaryRankVerticalPadding: Int
    val buttonLargeSizeTertiaryRankHorizontalPadding: Int
    val buttonLargeSizeTertiaryRankVerticalPadding: Int
    val buttonLargeSizeTextLeading: Int
    val buttonLargeSizeTextSize: Int
    val buttonLargeSizeTextTracking: Float
    val buttonLargeSizeTextWeight: Int
    val buttonMediumSizeBorderRadius: Int
    val buttonMediumSizeContentSpacing: Int
    val buttonMediumSizeMinimumHeight: Int
    val buttonMediumSizeMinimumWidthMultiplier: Float
    val buttonMediumSizePrimaryRankHorizontalPadding: Int
    val buttonMediumSizePrimaryRankVerticalPadding: Int
    val buttonMediumSizeSecondaryRankHorizontalPadding: Int
    val buttonMediumSizeSecondaryRankVerticalPadding: Int
    val buttonMediumSizeTertiaryRankHorizontalPadding: Int
    val buttonMediumSizeTertiaryRankVerticalPadding: Int
    val buttonMediumSizeTextLeading: Int
    val buttonMediumSizeTextSize: Int
    val buttonMediumSizeTextTracking: Float
    val buttonMediumSizeTextWeight: Int
    val buttonPrimaryRankBorderWidth: Int
    val buttonSecondaryRankBorderWidth: Int
    val buttonSmallSizeBorderRadius: Int
    val buttonSmallSizeContentSpacing: Int
    val buttonSmallSizeMinimumHeight: Int
    val buttonSmallSizeMinimumWidthMultiplier: Float
    val buttonSmallSizePrimaryRankHorizontalPadding: Int
    val buttonSmallSizePrimaryRankVerticalPadding: Int
    val buttonSmallSizeSecondaryRankHorizontalPadding: Int
    val buttonSmallSizeSecondaryRankVerticalPadding: Int
    val buttonSmallSizeTertiaryRankHorizontalPadding: Int
    val buttonSmallSizeTertiaryRankVerticalPadding: Int
    val buttonSmallSizeTextLeading: Int
    val buttonSmallSizeTextSize: Int
    val buttonSmallSizeTextTracking: Float
    val buttonSmallSizeTextWeight: Int
    val buttonTertiaryRankBorderWidth: Int
    val buttonTertiaryRankUnderline: Int
  }

  interface Animations {
    val buttonFocusRingTransitionDuration: Int get() = 0
    val buttonTransitionDuration: Int get() = 0
    val buttonMinimumLoadingDelayMillis: Int get() = 300
    val buttonMinimumLoadingDisplayTimeMillis: Int get() = 500
    val buttonLoadingFadeOutDurationMillis: Int get() = 200
  }

  interface Typographies {
    val buttonLargeSizeTextLeadingRamp: MarketRamp
    val buttonLargeSizeTextSizeRamp: MarketRamp
    val buttonMediumSizeTextLeadingRamp: MarketRamp
    val buttonMediumSizeTextSizeRamp: MarketRamp
    val buttonSmallSizeTextLeadingRamp: MarketRamp
    val buttonSmallSizeTextSizeRamp: MarketRamp
    val buttonLargeSizeTextLeading: Int
    val buttonLargeSizeTextSize: Int
    val buttonLargeSizeTextTracking: Float
    val buttonLargeSizeTextWeight: Int
    val buttonMediumSizeTextLeading: Int
    val buttonMediumSizeTextSize: Int
    val buttonMediumSizeTextTracking: Float
    val buttonMediumSizeTextWeight: Int
    val buttonSmallSizeTextLeading: Int
    val buttonSmallSizeTextSize: Int
    val buttonSmallSizeTextTracking: Float
    val buttonSmallSizeTextWeight: Int
    val buttonSmallSizeTextFontFamily: FontFamilyToken
    val buttonMediumSizeTextFontFamily: FontFamilyToken
    val buttonLargeSizeTextFontFamily: FontFamilyToken
  }
}
