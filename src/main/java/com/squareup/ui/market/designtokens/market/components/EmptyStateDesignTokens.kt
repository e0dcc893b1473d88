/*
 * Declares the empty state's theme contract, which has members only in Dimensions and
 * Typographies. Dimensions covers the container (border, padding, gap, radius), icon and
 * illustration sizes, heading and paragraph text, and an overflow button in the button group in
 * three sizes. Most Int values pair with a MarketRamp, while multipliers and focus ring sizes are
 * plain. Typographies repeats the text members of Dimensions and adds two font families, but
 * builds no TextStyleToken.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The EmptyState tokens each theme implements (see the EmptyState*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface EmptyStateDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    /**
     * Paragraph tracking is declared first, apart from the other paragraph members, while heading
     * tracking sits with the heading members.
     */
    val emptyStateParagraphTextTracking: Float
    val emptyStateBorderWidthRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonLargeSizeIconRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeightRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonLargeSizePaddingSizeRamp: MarketRamp
    /**
     * Only the medium overflow button has a horizontal spacing size; the small and large sizes
     * have none.
     */
    val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonMediumSizeIconRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeightRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonMediumSizePaddingSizeRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonSmallSizeIconRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeightRamp: MarketRamp
    val emptyStateButtonGroupOverflowButtonSmallSizePaddingSizeRamp: MarketRamp
    val emptyStateButtonGroupSpacingRamp: MarketRamp
    val emptyStateHeadingTextLeadingRamp: MarketRamp
    val emptyStateHeadingTextSizeRamp: MarketRamp
    val emptyStateHorizontalPaddingRamp: MarketRamp
    val emptyStateIconSizeRamp: MarketRamp
    val emptyStateIllustrationSizeRamp: MarketRamp
    val emptyStateParagraphTextLeadingRamp: MarketRamp
    val emptyStateParagraphTextSizeRamp: MarketRamp
    val emptyStateParagraphVerticalSpacingRamp: MarketRamp
    val emptyStateVerticalGapRamp: MarketRamp
    val emptyStateVerticalPaddingRamp: MarketRamp
    val emptyStateBorderRadius: Int
    val emptyStateBorderWidth: Int
    val emptyStateButtonGroupOverflowButtonBorderRadius: Int
    /**
     * The focus ring sizes, the radius and emptyStateButtonGroupOverflowButtonSizeMultiplier are
     * single values for all three overflow button sizes and have no ramp.
     */
    val emptyStateButtonGroupOverflowButtonFocusRingBorderSize: Int
    val emptyStateButtonGroupOverflowButtonFocusRingBufferSize: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int
    /**
     * Each overflow button size has its own Float width multiplier, separate from the shared size
     * multiplier.
     */
    val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonSizeMultiplier: Float
    val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier: Float
    val emptyStateButtonGroupSpacing: Int
    /**
     * The button group's vertical spacing has no ramp, unlike emptyStateButtonGroupSpacing.
     */
    val emptyStateButtonGroupVerticalSpacing: Int
    val emptyStateHeadingTextLeading: Int
    val emptyStateHeadingTextSize: Int
    val emptyStateHeadingTextTracking: Float
    val emptyStateHeadingTextWeight: Int
    val emptyStateHorizontalPadding: Int
    val emptyStateIconSize: Int
    val emptyStateIllustrationSize: Int
    val emptyStateParagraphTextLeading: Int
    val emptyStateParagraphTextSize: Int
    val emptyStateParagraphTextWeight: Int
    val emptyStateParagraphVerticalSpacing: Int
    val emptyStateVerticalGap: Int
    val emptyStateVerticalPadding: Int
  }

  interface Animations

  /**
   * Uses the same names and types as the text members of Dimensions, so one implementing class can
   * satisfy both; the font families appear only here.
   */
  interface Typographies {
    val emptyStateParagraphTextTracking: Float
    val emptyStateHeadingTextLeadingRamp: MarketRamp
    val emptyStateHeadingTextSizeRamp: MarketRamp
    val emptyStateParagraphTextLeadingRamp: MarketRamp
    val emptyStateParagraphTextSizeRamp: MarketRamp
    val emptyStateHeadingTextLeading: Int
    val emptyStateHeadingTextSize: Int
    val emptyStateHeadingTextTracking: Float
    val emptyStateHeadingTextWeight: Int
    val emptyStateParagraphTextLeading: Int
    val emptyStateParagraphTextSize: Int
    val emptyStateParagraphTextWeight: Int
    val emptyStateHeadingTextFontFamily: FontFamilyToken
    val emptyStateParagraphTextFontFamily: FontFamilyToken
  }
}
