/*
 * Builds the button design tokens used in buyer-facing contexts. DimensionsImpl and
 * TypographiesImpl each hold twelve-factor MarketRamp tables and turn them into integer sizes:
 * each one takes the factor that MarketRamp.get picks for the SizeRamp the object was built with,
 * multiplies it by a fixed base, and truncates the result. The outer class supplies the light
 * colors, dark colors and animations, each created once per instance. Every derived value is
 * computed during construction, so a different SizeRamp needs a new DimensionsImpl or
 * TypographiesImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Design tokens used for buttons in buyer facing contexts.
 *
 * Each ramp scales its base value across the size ramps; the dimension and typography values are
 * the ramp factor for the current [SizeRamp] applied to the base value.
 */
internal class ButtonBuyerFacingDesignTokensImpl : ButtonDesignTokens {
  /**
   * The SizeRamp passed in is read only while the object is being built, because every derived
   * property is a stored val and not a getter. The horizontal and vertical size classes are kept
   * as constructor properties. In every ramp here the fourth factor is 1.0, so whichever SizeRamp
   * selects that entry gets each base value unscaled.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ButtonDesignTokens.Dimensions {
    /**
     * Multiplied by a base of 2 below, this ramp gives a focus ring border of 1 (0.5 × 2) at the
     * three smallest sizes and 4 (2.0 × 2) from the eighth entry on.
     */
    override val buttonFocusRingBorderSizeRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val buttonFocusRingBufferSizeRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val buttonLargeSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * With a base of 72, the first entry gives 0.875 × 72 = 63 and the last gives 2.313 × 72 =
     * 166.536, which truncates to 166.
     */
    override val buttonLargeSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)

    override val buttonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f)

    override val buttonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val buttonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val buttonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val buttonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val buttonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    /**
     * The large and medium text ramps (leading and size) use the same factors but different bases,
     * so they scale by the same proportion at every size.
     */
    override val buttonLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val buttonLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val buttonMediumSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val buttonMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    /**
     * The medium horizontal padding ramps for all three ranks hold the same factors, and so do the
     * vertical ones. Editing one rank's ramp makes that rank diverge from the other two.
     */
    override val buttonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val buttonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val buttonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val buttonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val buttonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val buttonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val buttonMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val buttonMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val buttonSmallSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val buttonSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    override val buttonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val buttonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val buttonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val buttonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val buttonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val buttonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * With a base of 16, the first factor gives 0.818 × 16 = 13.088, which truncates to 13; the
     * last gives 2.455 × 16 = 39.28, which truncates to 39.
     */
    override val buttonSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val buttonSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * This value is a constant and does not pass through any ramp, so it is the same at every
     * SizeRamp.
     */
    override val buttonBorderRadius: Int = 1000

    /**
     * Kotlin runs property initializers in declaration order. Each derived value therefore relies
     * on its ramp being declared above it: if one were moved above its ramp, get would be called
     * on a ramp that is not yet assigned while the object is being built. toInt truncates toward
     * zero, so fractional results round down for these positive factors.
     */
    override val buttonFocusRingBorderSize: Int =
      (buttonFocusRingBorderSizeRamp.get(sizeRamp = sizeRamp) * 2f).toInt()

    /**
     * The buffer is 2 for the first five entries (1.0 × 2) and 4 from the sixth onward (2.0 × 2).
     */
    override val buttonFocusRingBufferSize: Int =
      (buttonFocusRingBufferSizeRamp.get(sizeRamp = sizeRamp) * 2f).toInt()

    override val buttonLargeSizeBorderRadius: Int = 32

    /**
     * At the smallest sizes this is 0.75 × 12 = 9; from the sixth entry it is 1.5 × 12 = 18.
     */
    override val buttonLargeSizeContentSpacing: Int =
      (buttonLargeSizeContentSpacingRamp.get(sizeRamp = sizeRamp) * 12f).toInt()

    override val buttonLargeSizeMinimumHeight: Int =
      (buttonLargeSizeMinimumHeightRamp.get(sizeRamp = sizeRamp) * 72).toInt()

    /**
     * The minimum width multiplier is the same at every SizeRamp; it is not scaled by a ramp.
     */
    override val buttonLargeSizeMinimumWidthMultiplier: Float = 1.75f

    /**
     * At the first entry this is 0.833 × 32 = 26.656, which truncates to 26 and not 27.
     */
    override val buttonLargeSizePrimaryRankHorizontalPadding: Int =
      (buttonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 32f).toInt()

    override val buttonLargeSizePrimaryRankVerticalPadding: Int =
      (buttonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 20f).toInt()

    override val buttonLargeSizeSecondaryRankHorizontalPadding: Int =
      (buttonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 32f).toInt()

    override val buttonLargeSizeSecondaryRankVerticalPadding: Int =
      (buttonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 20f).toInt()

    override val buttonLargeSizeTertiaryRankHorizontalPadding: Int =
      (buttonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 32f).toInt()

    override val buttonLargeSizeTertiaryRankVerticalPadding: Int =
      (buttonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 20f).toInt()

    /**
     * The factor 0.917 × 24 = 22.008 gives 22, and at the third entry 1.0 × 24 gives the base of
     * 24.
     */
    override val buttonLargeSizeTextLeading: Int =
      (buttonLargeSizeTextLeadingRamp.get(sizeRamp = sizeRamp) * 24f).toInt()

    override val buttonLargeSizeTextSize: Int =
      (buttonLargeSizeTextSizeRamp.get(sizeRamp = sizeRamp) * 24f).toInt()

    /**
     * Large text uses negative tracking and weight 400, while medium and small use 0 and 500.
     */
    override val buttonLargeSizeTextTracking: Float = -0.5f

    override val buttonLargeSizeTextWeight: Int = 400

    override val buttonMediumSizeBorderRadius: Int = 24

    override val buttonMediumSizeContentSpacing: Int =
      (buttonMediumSizeContentSpacingRamp.get(sizeRamp = sizeRamp) * 8f).toInt()

    /**
     * Truncation can drop a value just below a whole number: the first factor gives 0.833 × 48 =
     * 39.984, which becomes 39, not 40.
     */
    override val buttonMediumSizeMinimumHeight: Int =
      (buttonMediumSizeMinimumHeightRamp.get(sizeRamp = sizeRamp) * 48).toInt()

    override val buttonMediumSizeMinimumWidthMultiplier: Float = 1.75f

    /**
     * The first entry gives 0.667 × 24 = 16.008, which truncates to 16.
     */
    override val buttonMediumSizePrimaryRankHorizontalPadding: Int =
      (buttonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 24f).toInt()

    override val buttonMediumSizePrimaryRankVerticalPadding: Int =
      (buttonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 12f).toInt()

    override val buttonMediumSizeSecondaryRankHorizontalPadding: Int =
      (buttonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 24f).toInt()

    override val buttonMediumSizeSecondaryRankVerticalPadding: Int =
      (buttonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 12f).toInt()

    override val buttonMediumSizeTertiaryRankHorizontalPadding: Int =
      (buttonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 24f).toInt()

    override val buttonMediumSizeTertiaryRankVerticalPadding: Int =
      (buttonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 12f).toInt()

    override val buttonMediumSizeTextLeading: Int =
      (buttonMediumSizeTextLeadingRamp.get(sizeRamp = sizeRamp) * 20f).toInt()

    override val buttonMediumSizeTextSize: Int =
      (buttonMediumSizeTextSizeRamp.get(sizeRamp = sizeRamp) * 16f).toInt()

    override val buttonMediumSizeTextTracking: Float = 0.0f

    override val buttonMediumSizeTextWeight: Int = 500

    /**
     * Primary and secondary ranks have no border, and the tertiary rank below gets a width of 1.
     */
    override val buttonPrimaryRankBorderWidth: Int = 0

    override val buttonSecondaryRankBorderWidth: Int = 0

    override val buttonSmallSizeBorderRadius: Int = 20

    override val buttonSmallSizeContentSpacing: Int =
      (buttonSmallSizeContentSpacingRamp.get(sizeRamp = sizeRamp) * 8f).toInt()

    /**
     * The first four factors are all 1.0, so the small minimum height stays at the base of 40
     * across the four smallest sizes.
     */
    override val buttonSmallSizeMinimumHeight: Int =
      (buttonSmallSizeMinimumHeightRamp.get(sizeRamp = sizeRamp) * 40).toInt()

    override val buttonSmallSizeMinimumWidthMultiplier: Float = 1.75f

    override val buttonSmallSizePrimaryRankHorizontalPadding: Int =
      (buttonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 16f).toInt()

    /**
     * The small vertical padding ranges from 0.75 × 8 = 6 up to 1.5 × 8 = 12.
     */
    override val buttonSmallSizePrimaryRankVerticalPadding: Int =
      (buttonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 8f).toInt()

    override val buttonSmallSizeSecondaryRankHorizontalPadding: Int =
      (buttonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 16f).toInt()

    override val buttonSmallSizeSecondaryRankVerticalPadding: Int =
      (buttonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 8f).toInt()

    override val buttonSmallSizeTertiaryRankHorizontalPadding: Int =
      (buttonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp = sizeRamp) * 16f).toInt()

    override val buttonSmallSizeTertiaryRankVerticalPadding: Int =
      (buttonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 8f).toInt()

    override val buttonSmallSizeTextLeading: Int =
      (buttonSmallSizeTextLeadingRamp.get(sizeRamp = sizeRamp) * 16f).toInt()

    /**
     * The first factor gives 0.857 × 14 = 11.998, which truncates to 11, so the smallest text is
     * one unit under the base of 12 times 1.0 rounding might suggest.
     */
    override val buttonSmallSizeTextSize: Int =
      (buttonSmallSizeTextSizeRamp.get(sizeRamp = sizeRamp) * 14f).toInt()

    override val buttonSmallSizeTextTracking: Float = 0.0f

    override val buttonSmallSizeTextWeight: Int = 500

    override val buttonTertiaryRankBorderWidth: Int = 1

    /**
     * Like the border widths, this is a fixed Int and does not depend on SizeRamp.
     */
    override val buttonTertiaryRankUnderline: Int = 0
  }

  /**
   * Only SizeRamp is taken here. The ramps, bases, tracking and weights copy the text values in
   * DimensionsImpl, but nothing links the two classes, so an edit to one leaves the other
   * unchanged.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ButtonDesignTokens.Typographies {
    override val buttonLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val buttonLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val buttonMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val buttonMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val buttonSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val buttonSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Same calculation as in DimensionsImpl: the leading factor times 24, truncated, so 0.917
     * gives 22 and 2.375 gives 57.
     */
    override val buttonLargeSizeTextLeading: Int =
      (buttonLargeSizeTextLeadingRamp.get(sizeRamp = sizeRamp) * 24f).toInt()

    override val buttonLargeSizeTextSize: Int =
      (buttonLargeSizeTextSizeRamp.get(sizeRamp = sizeRamp) * 24f).toInt()

    override val buttonLargeSizeTextTracking: Float = -0.5f

    override val buttonLargeSizeTextWeight: Int = 400

    override val buttonMediumSizeTextLeading: Int =
      (buttonMediumSizeTextLeadingRamp.get(sizeRamp = sizeRamp) * 20f).toInt()

    override val buttonMediumSizeTextSize: Int =
      (buttonMediumSizeTextSizeRamp.get(sizeRamp = sizeRamp) * 16f).toInt()

    override val buttonMediumSizeTextTracking: Float = 0.0f

    override val buttonMediumSizeTextWeight: Int = 500

    override val buttonSmallSizeTextLeading: Int =
      (buttonSmallSizeTextLeadingRamp.get(sizeRamp = sizeRamp) * 16f).toInt()

    /**
     * The first factor gives 0.857 × 14 = 11.998, which truncates to 11, matching the small text
     * size that DimensionsImpl derives.
     */
    override val buttonSmallSizeTextSize: Int =
      (buttonSmallSizeTextSizeRamp.get(sizeRamp = sizeRamp) * 14f).toInt()

    override val buttonSmallSizeTextTracking: Float = 0.0f

    override val buttonSmallSizeTextWeight: Int = 500

    /**
     * All three sizes use the same font family; only size, leading, tracking and weight vary
     * between them.
     */
    override val buttonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val buttonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val buttonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * The color and animation objects are created once per ButtonBuyerFacingDesignTokensImpl
   * instance and do not depend on SizeRamp.
   */
  override val lightColors: ButtonDesignTokens.Colors = ButtonBuyerFacingLightColors()

  override val darkColors: ButtonDesignTokens.Colors = ButtonBuyerFacingDarkColors()

  override val animations: ButtonDesignTokens.Animations = ButtonBuyerFacingAnimations()
}
