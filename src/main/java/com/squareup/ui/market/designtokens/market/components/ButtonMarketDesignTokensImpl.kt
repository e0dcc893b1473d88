/*
 * Builds the Market theme's button sizing and text tokens by scaling fixed base measurements with
 * a size ramp. DimensionsImpl and TypographiesImpl each take a SizeRamp when constructed. For each
 * scaled token they read a multiplier from a twelve-entry MarketRamp, multiply it by a base number
 * written inline, and truncate the product to Int. Every value is computed once in a property
 * initializer, so reflecting a different SizeRamp takes a new instance. The text ramps, text base
 * numbers and text constants appear in both classes and must be changed together for the two to
 * agree.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

@Suppress("LocalVariableName", "ktlint:standard:property-naming")
internal class ButtonMarketDesignTokensImpl : ButtonDesignTokens {
  /**
   * Each Int token here is (ramp.get(sizeRamp) * base).toInt(). For example, a ramp value of 1.125
   * for the large minimum height gives 1.125 * 64 = 72. Because toInt() truncates toward zero
   * instead of rounding, a product just under a whole number ends up one lower.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    @Suppress("UNUSED_PARAMETER") private val horizontalSizeClass: MarketHorizontalSizeClass,
    @Suppress("UNUSED_PARAMETER") private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ButtonDesignTokens.Dimensions {
    /**
     * The ramps must stay declared above the Int tokens that read them. Kotlin runs property
     * initializers in declaration order, so a token moved above its ramp would read the ramp
     * before it is assigned and fail during construction. Every ramp has twelve entries with 1f in
     * the fourth place, where the base number passes through unchanged.
     */
    override val buttonFocusRingBorderSizeRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val buttonFocusRingBufferSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    override val buttonLargeSizeContentSpacingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Large minimum height runs from 0.875 * 64 = 56 at the first entry to 2.313 * 64 = 148.032 at
     * the last, which truncates to 148.
     */
    override val buttonLargeSizeMinimumHeightRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    override val buttonLargeSizePrimaryRankHorizontalPaddingRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val buttonLargeSizePrimaryRankVerticalPaddingRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val buttonLargeSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val buttonLargeSizeSecondaryRankVerticalPaddingRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val buttonLargeSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonLargeSizeTertiaryRankVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The large and medium text ramps are identical entry for entry. Both text-size ramps end at
     * 3f, so text at the top of the ramp is three times its base size.
     */
    override val buttonLargeSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val buttonLargeSizeTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val buttonMediumSizeContentSpacingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonMediumSizeMinimumHeightRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val buttonMediumSizePrimaryRankHorizontalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val buttonMediumSizePrimaryRankVerticalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val buttonMediumSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val buttonMediumSizeSecondaryRankVerticalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val buttonMediumSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonMediumSizeTertiaryRankVerticalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val buttonMediumSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val buttonMediumSizeTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val buttonSmallSizeContentSpacingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonSmallSizeMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val buttonSmallSizePrimaryRankHorizontalPaddingRamp = MarketRamp(0.6f, 0.6f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val buttonSmallSizePrimaryRankVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonSmallSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(0.6f, 0.6f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val buttonSmallSizeSecondaryRankVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonSmallSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonSmallSizeTertiaryRankVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val buttonSmallSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val buttonSmallSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Radius, weight, tracking, minimum width multiplier and border widths are literal constants
     * and stay the same for every SizeRamp. Only tokens built from a ramp change with size.
     */
    override val buttonBorderRadius: Int = 6
    /**
     * With base 2 the border is 1 for the first three ramp entries (0.5 * 2), 2 for the next four
     * and 4 for the last five.
     */
    override val buttonFocusRingBorderSize: Int = (buttonFocusRingBorderSizeRamp.get(sizeRamp) * 2.0f).toInt()
    /**
     * The buffer ramp holds 1f for five entries and 2f for seven, so the buffer is 2 for the first
     * five and 4 for the rest.
     */
    override val buttonFocusRingBufferSize: Int = (buttonFocusRingBufferSizeRamp.get(sizeRamp) * 2.0f).toInt()
    override val buttonLargeSizeBorderRadius: Int = 6
    override val buttonLargeSizeContentSpacing: Int = (buttonLargeSizeContentSpacingRamp.get(sizeRamp) * 8.0f).toInt()
    /**
     * Example: the third entry gives 0.938 * 64 = 60.032, which becomes 60.
     */
    override val buttonLargeSizeMinimumHeight: Int = (buttonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64.0f).toInt()
    override val buttonLargeSizeMinimumWidthMultiplier: Float = 1.5f
    /**
     * Large primary and secondary paddings share identical ramps and base 20, so they always come
     * out equal; at the fourth entry both are 1 * 20 = 20.
     */
    override val buttonLargeSizePrimaryRankHorizontalPadding: Int = (buttonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 20.0f).toInt()
    override val buttonLargeSizePrimaryRankVerticalPadding: Int = (buttonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20.0f).toInt()
    override val buttonLargeSizeSecondaryRankHorizontalPadding: Int = (buttonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 20.0f).toInt()
    override val buttonLargeSizeSecondaryRankVerticalPadding: Int = (buttonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20.0f).toInt()
    /**
     * Large tertiary paddings use base 8 instead of 20 with their own ramp, so at the top entry
     * they reach 1.5 * 8 = 12.
     */
    override val buttonLargeSizeTertiaryRankHorizontalPadding: Int = (buttonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 8.0f).toInt()
    override val buttonLargeSizeTertiaryRankVerticalPadding: Int = (buttonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8.0f).toInt()
    override val buttonLargeSizeTextLeading: Int = (buttonLargeSizeTextLeadingRamp.get(sizeRamp) * 24.0f).toInt()
    /**
     * Large text size with base 16: 0.813 * 16 = 13.008 gives 13, and 1.813 * 16 = 29.008 gives
     * 29.
     */
    override val buttonLargeSizeTextSize: Int = (buttonLargeSizeTextSizeRamp.get(sizeRamp) * 16.0f).toInt()
    override val buttonLargeSizeTextTracking: Float = 0f
    override val buttonLargeSizeTextWeight: Int = 500
    override val buttonMediumSizeBorderRadius: Int = 6
    override val buttonMediumSizeContentSpacing: Int = (buttonMediumSizeContentSpacingRamp.get(sizeRamp) * 8.0f).toInt()
    /**
     * Medium minimum height with base 48: 0.833 * 48 = 39.984, which toInt() truncates to 39
     * rather than 40, while 1.167 * 48 = 56.016 gives 56.
     */
    override val buttonMediumSizeMinimumHeight: Int = (buttonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48.0f).toInt()
    override val buttonMediumSizeMinimumWidthMultiplier: Float = 1.5f
    override val buttonMediumSizePrimaryRankHorizontalPadding: Int = (buttonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16.0f).toInt()
    /**
     * Medium vertical paddings use base 12 while horizontal paddings use 16. At the third entry
     * the horizontal ramp is already 0.833 (13.328, giving 13) while the vertical ramp stays at
     * 0.667 (8.004, giving 8).
     */
    override val buttonMediumSizePrimaryRankVerticalPadding: Int = (buttonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12.0f).toInt()
    override val buttonMediumSizeSecondaryRankHorizontalPadding: Int = (buttonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16.0f).toInt()
    override val buttonMediumSizeSecondaryRankVerticalPadding: Int = (buttonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12.0f).toInt()
    /**
     * Medium tertiary horizontal padding has its own ramp with base 8, reaching 1.5 * 8 = 12. The
     * tertiary vertical padding reuses the 0.667 to 1.333 ramp with base 12, so its last entry
     * gives 15.996, truncated to 15.
     */
    override val buttonMediumSizeTertiaryRankHorizontalPadding: Int = (buttonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 8.0f).toInt()
    override val buttonMediumSizeTertiaryRankVerticalPadding: Int = (buttonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12.0f).toInt()
    override val buttonMediumSizeTextLeading: Int = (buttonMediumSizeTextLeadingRamp.get(sizeRamp) * 24.0f).toInt()
    override val buttonMediumSizeTextSize: Int = (buttonMediumSizeTextSizeRamp.get(sizeRamp) * 16.0f).toInt()
    override val buttonMediumSizeTextTracking: Float = 0f
    override val buttonMediumSizeTextWeight: Int = 500
    override val buttonPrimaryRankBorderWidth: Int = 0
    override val buttonSecondaryRankBorderWidth: Int = 0
    override val buttonSmallSizeBorderRadius: Int = 6
    override val buttonSmallSizeContentSpacing: Int = (buttonSmallSizeContentSpacingRamp.get(sizeRamp) * 8.0f).toInt()
    /**
     * Small minimum height uses base 40, so 1f gives 40 and 1.6f gives 64.
     */
    override val buttonSmallSizeMinimumHeight: Int = (buttonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40.0f).toInt()
    override val buttonSmallSizeMinimumWidthMultiplier: Float = 1.5f
    override val buttonSmallSizePrimaryRankHorizontalPadding: Int = (buttonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 12.0f).toInt()
    override val buttonSmallSizePrimaryRankVerticalPadding: Int = (buttonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8.0f).toInt()
    override val buttonSmallSizeSecondaryRankHorizontalPadding: Int = (buttonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 12.0f).toInt()
    override val buttonSmallSizeSecondaryRankVerticalPadding: Int = (buttonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8.0f).toInt()
    override val buttonSmallSizeTertiaryRankHorizontalPadding: Int = (buttonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 8.0f).toInt()
    override val buttonSmallSizeTertiaryRankVerticalPadding: Int = (buttonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8.0f).toInt()
    /**
     * Small leading with base 22: 0.818 * 22 = 17.996 truncates to 17, and 1.091 * 22 = 24.002
     * gives 24.
     */
    override val buttonSmallSizeTextLeading: Int = (buttonSmallSizeTextLeadingRamp.get(sizeRamp) * 22.0f).toInt()
    /**
     * Small text size with base 14: 0.857 * 14 = 11.998 truncates to 11, and 3.214 * 14 = 44.996
     * truncates to 44.
     */
    override val buttonSmallSizeTextSize: Int = (buttonSmallSizeTextSizeRamp.get(sizeRamp) * 14.0f).toInt()
    override val buttonSmallSizeTextTracking: Float = 0f
    override val buttonSmallSizeTextWeight: Int = 500
    override val buttonTertiaryRankBorderWidth: Int = 0
    override val buttonTertiaryRankUnderline: Int = 0
  }

  /**
   * Holds only the text tokens and takes only a SizeRamp. Its six ramps, base numbers, weights and
   * tracking repeat the text members of DimensionsImpl, so editing one class without the other
   * makes them report different text sizes for the same SizeRamp.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ButtonDesignTokens.Typographies {
    override val buttonLargeSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val buttonLargeSizeTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val buttonMediumSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val buttonMediumSizeTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val buttonSmallSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val buttonSmallSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Example: with the ramp returning 1.167, large leading is 1.167 * 24 = 28.008, truncated to
     * 28.
     */
    override val buttonLargeSizeTextLeading: Int = (buttonLargeSizeTextLeadingRamp.get(sizeRamp) * 24.0f).toInt()
    override val buttonLargeSizeTextSize: Int = (buttonLargeSizeTextSizeRamp.get(sizeRamp) * 16.0f).toInt()
    override val buttonLargeSizeTextTracking: Float = 0f
    override val buttonLargeSizeTextWeight: Int = 500
    override val buttonMediumSizeTextLeading: Int = (buttonMediumSizeTextLeadingRamp.get(sizeRamp) * 24.0f).toInt()
    override val buttonMediumSizeTextSize: Int = (buttonMediumSizeTextSizeRamp.get(sizeRamp) * 16.0f).toInt()
    override val buttonMediumSizeTextTracking: Float = 0f
    override val buttonMediumSizeTextWeight: Int = 500
    /**
     * Small leading uses base 22 and small text size uses base 14, unlike the 24 and 16 used for
     * medium and large.
     */
    override val buttonSmallSizeTextLeading: Int = (buttonSmallSizeTextLeadingRamp.get(sizeRamp) * 22.0f).toInt()
    override val buttonSmallSizeTextSize: Int = (buttonSmallSizeTextSizeRamp.get(sizeRamp) * 14.0f).toInt()
    override val buttonSmallSizeTextTracking: Float = 0f
    override val buttonSmallSizeTextWeight: Int = 500

    /**
     * All three button sizes use the same FontFamilyToken constant, which does not change with the
     * SizeRamp.
     */
    override val buttonLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val buttonMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val buttonSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }

  override val lightColors: ButtonDesignTokens.Colors = object : ButtonDesignTokens.Colors {}
  override val darkColors: ButtonDesignTokens.Colors = object : ButtonDesignTokens.Colors {}
  override val animations: ButtonDesignTokens.Animations = object : ButtonDesignTokens.Animations {}
}
