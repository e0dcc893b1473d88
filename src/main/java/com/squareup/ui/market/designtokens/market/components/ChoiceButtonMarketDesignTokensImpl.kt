/*
 * Supplies the choice-button design token values: fixed integers, per-step multiplier ramps, font
 * families and text styles. The outer class returns color and animation sets built from empty
 * anonymous objects, so those take every member from the interfaces' own definitions.
 * DimensionsImpl and TypographiesImpl each take a SizeRamp at construction. While their properties
 * initialize, each one turns a base pixel value times the ramp's factor for that step into an Int.
 * Because these are stored vals computed once, a new instance is needed whenever the size ramp
 * changes, and each ramp must stay declared above the Int that reads it.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds no state of its own; the Dimensions and Typographies implementations are nested classes
 * that callers build separately with a SizeRamp, and they are not properties of this object.
 */
public class ChoiceButtonMarketDesignTokensImpl : ChoiceButtonDesignTokens {
  /**
   * The anonymous object overrides nothing, so it compiles only because every Colors member has a
   * body in the interface; those bodies supply the light palette unchanged.
   */
  override val lightColors: ChoiceButtonDesignTokens.Colors = object : ChoiceButtonDesignTokens.Colors {}
  /**
   * Same empty-object pattern for the dark palette; any dark-only value would have to be
   * overridden inside this object.
   */
  override val darkColors: ChoiceButtonDesignTokens.Colors = object : ChoiceButtonDesignTokens.Colors {}
  /**
   * Animations likewise come entirely from the interface's member bodies.
   */
  override val animations: ChoiceButtonDesignTokens.Animations = object : ChoiceButtonDesignTokens.Animations {}
  /**
   * Every scaled value below follows one formula: base × ramp.get(sizeRamp), truncated toward zero
   * by toInt(). The medium step is 1.0 in each ramp, so medium yields the base unchanged. Kotlin
   * runs property initializers in declaration order, so each ramp must stay above the Int that
   * reads it; otherwise the ramp is still null when read and construction throws.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ChoiceButtonDesignTokens.Dimensions {

    /**
     * Fixed pixel values like this one ignore sizeRamp and are the same at every step.
     */
    override val choiceButtonBorderRadius: Int = 6

    /**
     * Constant, like the buffer size below; neither scales with sizeRamp.
     */
    override val choiceButtonFocusRingBorderSize: Int = 2

    override val choiceButtonFocusRingBufferSize: Int = 2

    /**
     * Steps fall into three plateaus: 0.75 up to small, 1.0 for medium and large, and 1.5 from
     * xlarge up, so spacing changes only at those two boundaries.
     */
    override val choiceButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.5f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
      )

    /**
     * At xxsmall through small, 8 × 0.75 = 6; at medium and large, 8; from xlarge up, 8 × 1.5 =
     * 12.
     */
    override val choiceButtonLargeSizeContentSpacing: Int = (8F * choiceButtonLargeSizeContentSpacingRamp.get(sizeRamp)).toInt()

    /**
     * Same three-plateau shape as the spacing ramp, with 0.8 and 1.2 as the outer factors.
     */
    override val choiceButtonLargeSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.8f,
        xsmall = 0.8f,
        small = 0.8f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.2f,
        xxlarge = 1.2f,
        xxxlarge = 1.2f,
        xxxxlarge = 1.2f,
        xxxxxlarge = 1.2f,
        xxxxxxlarge = 1.2f,
        xxxxxxxlarge = 1.2f,
      )

    /**
     * Gives 20 × 0.8 = 16 for the small steps and 20 × 1.2 = 24 from xlarge up. The float factors
     * 0.8f and 1.2f are stored slightly above their decimal values, so the products are not below
     * 16 and 24 and truncation keeps those numbers.
     */
    override val choiceButtonLargeSizeHorizontalPadding: Int = (20F * choiceButtonLargeSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Icon height and width stay at 24 for every step; the icon ramp beside them is exposed to
     * callers but is not multiplied into either value in this class.
     */
    override val choiceButtonLargeSizeIconHeight: Int = 24

    /**
     * Unlike the padding ramps, this one keeps growing past xlarge and reaches 2.0 at the largest
     * step, where 24 × 2.0 would be 48.
     */
    override val choiceButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.667f,
        xxxxxxlarge = 1.833f,
        xxxxxxxlarge = 2.0f,
      )

    override val choiceButtonLargeSizeIconWidth: Int = 24

    override val choiceButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        xxsmall = 0.875f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.688f,
        xxxxxlarge = 1.938f,
        xxxxxxlarge = 2.188f,
        xxxxxxxlarge = 2.313f,
      )

    /**
     * At xxsmall and xsmall, 64 × 0.875 = 56. At small, 64 × 0.938 ≈ 60.03 → 60. At large, 64 ×
     * 1.125 = 72. At the largest step, 64 × 2.313 ≈ 148.03 → 148.
     */
    override val choiceButtonLargeSizeMinimumHeight: Int = (64F * choiceButtonLargeSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    /**
     * The same leading ramp values appear for primary and secondary text of both the large and
     * medium sizes, and again in TypographiesImpl; changing one copy alone makes those values
     * diverge.
     */
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    /**
     * 24 × 0.917 ≈ 22.01 truncates to 22 at xxsmall and xsmall; 24 × 2.375 = 57 at the largest
     * step.
     */
    override val choiceButtonLargeSizeTextPrimaryLeading: Int = (24F * choiceButtonLargeSizeTextPrimaryLeadingRamp.get(sizeRamp)).toInt()

    /**
     * The size ramp changes at nearly every step, and xxsmall differs from xsmall here, unlike in
     * the leading ramp. At the top it reaches 3.0 against the leading ramp's 2.375, so text size
     * grows faster than line height at large steps.
     */
    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    /**
     * 16 × 0.813 ≈ 13.01 → 13 at xxsmall, 16 × 0.938 ≈ 15.01 → 15 at small, and 16 × 3.0 = 48 at
     * the largest step, where the leading above is 57.
     */
    override val choiceButtonLargeSizeTextPrimarySize: Int = (16F * choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp)).toInt()

    /**
     * A getter with no backing field, so 0.0f is returned on each read and does not depend on
     * sizeRamp.
     */
    override val choiceButtonLargeSizeTextPrimaryTracking: Float
      get() = 0.0f

    /**
     * Weights use the numeric 100–900 font-weight scale; primary text is 500 and secondary text
     * 400 for all three sizes.
     */
    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500

    /**
     * Identical to the primary leading ramp, so primary and secondary lines get the same line
     * height at each step.
     */
    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    override val choiceButtonLargeSizeTextSecondaryLeading: Int =
        (24F * choiceButtonLargeSizeTextSecondaryLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Secondary text uses the same 16 base and ramp as primary, so within this size the two differ
     * only in weight.
     */
    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    override val choiceButtonLargeSizeTextSecondarySize: Int = (16F * choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonLargeSizeTextSecondaryTracking: Float
      get() = 0.0f

    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400

    /**
     * Matches the horizontal padding ramp and its 20 base, so large buttons get the same padding
     * on all four sides at each step.
     */
    override val choiceButtonLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.8f,
        xsmall = 0.8f,
        small = 0.8f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.2f,
        xxlarge = 1.2f,
        xxxlarge = 1.2f,
        xxxxlarge = 1.2f,
        xxxxxlarge = 1.2f,
        xxxxxxlarge = 1.2f,
        xxxxxxxlarge = 1.2f,
      )

    override val choiceButtonLargeSizeVerticalPadding: Int = (20F * choiceButtonLargeSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Reuses the large-size ramp and 8 base, giving the same 6, 8 or 12 result.
     */
    override val choiceButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.5f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
      )

    override val choiceButtonMediumSizeContentSpacing: Int = (8F * choiceButtonMediumSizeContentSpacingRamp.get(sizeRamp)).toInt()

    /**
     * Plateaus at 0.75 and 1.25, a wider spread than the large size's 0.8 and 1.2.
     */
    override val choiceButtonMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
        xxxxxxxlarge = 1.25f,
      )

    /**
     * 16 × 0.75 = 12 below medium, 16 at medium and large, and 16 × 1.25 = 20 from xlarge up.
     */
    override val choiceButtonMediumSizeHorizontalPadding: Int =
        (16F * choiceButtonMediumSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Fixed at 24 like the large size, so icon dimensions do not differ between button sizes.
     */
    override val choiceButtonMediumSizeIconHeight: Int = 24

    override val choiceButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.667f,
        xxxxxxlarge = 1.833f,
        xxxxxxxlarge = 2.0f,
      )

    override val choiceButtonMediumSizeIconWidth: Int = 24

    /**
     * Unlike the large-size shape, small shares the 0.833 floor with xxsmall and xsmall, and
     * xlarge through xxxlarge share 1.333.
     */
    override val choiceButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        xxsmall = 0.833f,
        xsmall = 0.833f,
        small = 0.833f,
        medium = 1.0f,
        large = 1.167f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 1.917f,
        xxxxxxxlarge = 2.167f,
      )

    /**
     * Truncation drops a pixel here. 48 × 0.833 ≈ 39.98 gives 39 for steps up to small, 48 × 1.167
     * ≈ 56.02 gives 56 at large, and 48 × 1.333 ≈ 63.98 gives 63 at xlarge through xxxlarge.
     */
    override val choiceButtonMediumSizeMinimumHeight: Int = (48F * choiceButtonMediumSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    /**
     * Medium text uses the same 24 leading base, 16 size base and ramps as large text, so for any
     * sizeRamp the text values of the two sizes are equal.
     */
    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    override val choiceButtonMediumSizeTextPrimaryLeading: Int =
        (24F * choiceButtonMediumSizeTextPrimaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    override val choiceButtonMediumSizeTextPrimarySize: Int = (16F * choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextPrimaryTracking: Float
      get() = 0.0f

    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500

    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    override val choiceButtonMediumSizeTextSecondaryLeading: Int =
        (24F * choiceButtonMediumSizeTextSecondaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    override val choiceButtonMediumSizeTextSecondarySize: Int =
        (16F * choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextSecondaryTracking: Float
      get() = 0.0f

    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400

    /**
     * Unlike the large size, vertical padding here uses a different base and ramp from the
     * horizontal padding, so medium buttons are not padded equally on all sides.
     */
    override val choiceButtonMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
        xxxxxxxlarge = 1.333f,
      )

    /**
     * 12 × 0.667 ≈ 8.004 → 8 below medium, 12 at medium and large, and 12 × 1.333 ≈ 15.996 → 15
     * from xlarge up.
     */
    override val choiceButtonMediumSizeVerticalPadding: Int =
        (12F * choiceButtonMediumSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Two spellings of the multiplier both return 1.5f on each read; keep them equal so callers
     * reading either name get the same minimum-width factor.
     */
    override val choiceButtonMinimumWidthMultipler: Float
      get() = 1.5f

    override val choiceButtonMinimumWidthMultiplier: Float
      get() = 1.5f

    /**
     * Same ramp and 8 base as the other two sizes, so content spacing is 6, 8 or 12 regardless of
     * button size.
     */
    override val choiceButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.5f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
      )

    override val choiceButtonSmallSizeContentSpacing: Int = (8F * choiceButtonSmallSizeContentSpacingRamp.get(sizeRamp)).toInt()

    /**
     * The 12 base with 0.667 and 1.333 plateaus gives 8, 12 or 15, the same numbers as the medium
     * vertical padding.
     */
    override val choiceButtonSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
        xxxxxxxlarge = 1.333f,
      )

    override val choiceButtonSmallSizeHorizontalPadding: Int =
        (12F * choiceButtonSmallSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeIconHeight: Int = 24

    override val choiceButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.667f,
        xxxxxxlarge = 1.833f,
        xxxxxxxlarge = 2.0f,
      )

    override val choiceButtonSmallSizeIconWidth: Int = 24

    /**
     * Stays at 1.0 for every step up to medium, so the 40 minimum never shrinks; only steps from
     * large up raise it.
     */
    override val choiceButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        xxsmall = 1.0f,
        xsmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.2f,
        xlarge = 1.4f,
        xxlarge = 1.4f,
        xxxlarge = 1.4f,
        xxxxlarge = 1.6f,
        xxxxxlarge = 1.8f,
        xxxxxxlarge = 2.1f,
        xxxxxxxlarge = 2.3f,
      )

    /**
     * 40 × 1.2 = 48 at large, 40 × 1.4 = 56 at xlarge through xxxlarge, and 40 × 2.3 = 92 at the
     * largest step.
     */
    override val choiceButtonSmallSizeMinimumHeight: Int = (40F * choiceButtonSmallSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    /**
     * Small text leading departs from the larger sizes: it uses a 22 base, xxsmall and xsmall
     * share 0.818, and large and xlarge share 1.091.
     */
    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.818f,
        xsmall = 0.818f,
        small = 0.909f,
        medium = 1.0f,
        large = 1.091f,
        xlarge = 1.091f,
        xxlarge = 1.273f,
        xxxlarge = 1.455f,
        xxxxlarge = 1.636f,
        xxxxxlarge = 1.818f,
        xxxxxxlarge = 2.045f,
        xxxxxxxlarge = 2.455f,
      )

    /**
     * 22 × 0.818 ≈ 17.996 → 17 and 22 × 0.909 ≈ 19.998 → 19, so truncation costs almost a full
     * pixel below medium; 22 × 1.091 ≈ 24.002 → 24 at large and xlarge.
     */
    override val choiceButtonSmallSizeTextPrimaryLeading: Int =
        (22F * choiceButtonSmallSizeTextPrimaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.857f,
        xsmall = 0.857f,
        small = 0.929f,
        medium = 1.0f,
        large = 1.143f,
        xlarge = 1.286f,
        xxlarge = 1.429f,
        xxxlarge = 1.571f,
        xxxxlarge = 1.929f,
        xxxxxlarge = 2.286f,
        xxxxxxlarge = 2.714f,
        xxxxxxxlarge = 3.214f,
      )

    /**
     * 14 × 0.857 ≈ 11.998 truncates to 11, not 12, at xxsmall and xsmall. 14 × 0.929 ≈ 13.006
     * gives 13 at small, and 14 × 3.214 ≈ 44.996 gives 44 at the largest step.
     */
    override val choiceButtonSmallSizeTextPrimarySize: Int = (14F * choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextPrimaryTracking: Float
      get() = 0.0f

    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500

    /**
     * Repeats the primary small leading ramp and 22 base, so primary and secondary small lines
     * share a line height.
     */
    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.818f,
        xsmall = 0.818f,
        small = 0.909f,
        medium = 1.0f,
        large = 1.091f,
        xlarge = 1.091f,
        xxlarge = 1.273f,
        xxxlarge = 1.455f,
        xxxxlarge = 1.636f,
        xxxxxlarge = 1.818f,
        xxxxxxlarge = 2.045f,
        xxxxxxxlarge = 2.455f,
      )

    override val choiceButtonSmallSizeTextSecondaryLeading: Int =
        (22F * choiceButtonSmallSizeTextSecondaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.857f,
        xsmall = 0.857f,
        small = 0.929f,
        medium = 1.0f,
        large = 1.143f,
        xlarge = 1.286f,
        xxlarge = 1.429f,
        xxxlarge = 1.571f,
        xxxxlarge = 1.929f,
        xxxxxlarge = 2.286f,
        xxxxxxlarge = 2.714f,
        xxxxxxxlarge = 3.214f,
      )

    override val choiceButtonSmallSizeTextSecondarySize: Int =
        (14F * choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextSecondaryTracking: Float
      get() = 0.0f

    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400

    /**
     * The 8 base with 0.75 and 1.5 plateaus gives 6, 8 or 12. Against the 12 horizontal base,
     * small buttons get more padding at the sides than at the top and bottom.
     */
    override val choiceButtonSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.5f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
      )

    override val choiceButtonSmallSizeVerticalPadding: Int = (8F * choiceButtonSmallSizeVerticalPaddingRamp.get(sizeRamp)).toInt()
  }

  /**
   * Redeclares the leading, size, tracking and weight values of DimensionsImpl from its own copies
   * of the same ramps and bases, and adds a font family per text slot. Each value matches its
   * same-named counterpart there for a given sizeRamp, so edits must go to both classes. It
   * depends only on sizeRamp, read at construction in declaration order.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ChoiceButtonDesignTokens.Typographies {
    /**
     * Returns the interface's default style instead of building one here. If that default reads
     * the size, leading, weight or family members, virtual dispatch hands it the overrides in this
     * class, which are already stored by the time any getter can run.
     */
    override val choiceButtonLargeSizeTextPrimary: TextStyleToken
      get() = super.choiceButtonLargeSizeTextPrimary

    /**
     * Every text slot in this class uses this same font family token, so slots differ only in
     * size, leading and weight.
     */
    override val choiceButtonLargeSizeTextPrimaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    override val choiceButtonLargeSizeTextPrimaryLeading: Int =
        (24F * choiceButtonLargeSizeTextPrimaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    /**
     * Equals DimensionsImpl's value for the same sizeRamp, for example 15 at small and 48 at the
     * largest step.
     */
    override val choiceButtonLargeSizeTextPrimarySize: Int = (16F * choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonLargeSizeTextPrimaryTracking: Float
      get() = 0.0f

    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500

    /**
     * Delegates to the interface default in the same way as the primary style.
     */
    override val choiceButtonLargeSizeTextSecondary: TextStyleToken
      get() = super.choiceButtonLargeSizeTextSecondary

    override val choiceButtonLargeSizeTextSecondaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    override val choiceButtonLargeSizeTextSecondaryLeading: Int =
        (24F * choiceButtonLargeSizeTextSecondaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    override val choiceButtonLargeSizeTextSecondarySize: Int = (16F * choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonLargeSizeTextSecondaryTracking: Float
      get() = 0.0f

    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400

    /**
     * Medium styles delegate the same way and read medium values that equal the large ones at
     * every step.
     */
    override val choiceButtonMediumSizeTextPrimary: TextStyleToken
      get() = super.choiceButtonMediumSizeTextPrimary

    override val choiceButtonMediumSizeTextPrimaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    override val choiceButtonMediumSizeTextPrimaryLeading: Int =
        (24F * choiceButtonMediumSizeTextPrimaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    override val choiceButtonMediumSizeTextPrimarySize: Int = (16F * choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextPrimaryTracking: Float
      get() = 0.0f

    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500

    override val choiceButtonMediumSizeTextSecondary: TextStyleToken
      get() = super.choiceButtonMediumSizeTextSecondary

    override val choiceButtonMediumSizeTextSecondaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.042f,
        xxxxxxxlarge = 2.375f,
      )

    override val choiceButtonMediumSizeTextSecondaryLeading: Int =
        (24F * choiceButtonMediumSizeTextSecondaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        medium = 1.0f,
        large = 1.125f,
        xlarge = 1.25f,
        xxlarge = 1.375f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.813f,
        xxxxxlarge = 2.188f,
        xxxxxxlarge = 2.625f,
        xxxxxxxlarge = 3.0f,
      )

    override val choiceButtonMediumSizeTextSecondarySize: Int =
        (16F * choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonMediumSizeTextSecondaryTracking: Float
      get() = 0.0f

    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400

    /**
     * Small styles use the 22 leading and 14 size bases, so they are the only typography values
     * here that differ from the larger sizes.
     */
    override val choiceButtonSmallSizeTextPrimary: TextStyleToken
      get() = super.choiceButtonSmallSizeTextPrimary

    override val choiceButtonSmallSizeTextPrimaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.818f,
        xsmall = 0.818f,
        small = 0.909f,
        medium = 1.0f,
        large = 1.091f,
        xlarge = 1.091f,
        xxlarge = 1.273f,
        xxxlarge = 1.455f,
        xxxxlarge = 1.636f,
        xxxxxlarge = 1.818f,
        xxxxxxlarge = 2.045f,
        xxxxxxxlarge = 2.455f,
      )

    override val choiceButtonSmallSizeTextPrimaryLeading: Int =
        (22F * choiceButtonSmallSizeTextPrimaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.857f,
        xsmall = 0.857f,
        small = 0.929f,
        medium = 1.0f,
        large = 1.143f,
        xlarge = 1.286f,
        xxlarge = 1.429f,
        xxxlarge = 1.571f,
        xxxxlarge = 1.929f,
        xxxxxlarge = 2.286f,
        xxxxxxlarge = 2.714f,
        xxxxxxxlarge = 3.214f,
      )

    /**
     * Same truncation as in DimensionsImpl: 11 at xxsmall and xsmall, 13 at small, 14 at medium.
     */
    override val choiceButtonSmallSizeTextPrimarySize: Int = (14F * choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextPrimaryTracking: Float
      get() = 0.0f

    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500

    override val choiceButtonSmallSizeTextSecondary: TextStyleToken
      get() = super.choiceButtonSmallSizeTextSecondary

    override val choiceButtonSmallSizeTextSecondaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        xxsmall = 0.818f,
        xsmall = 0.818f,
        small = 0.909f,
        medium = 1.0f,
        large = 1.091f,
        xlarge = 1.091f,
        xxlarge = 1.273f,
        xxxlarge = 1.455f,
        xxxxlarge = 1.636f,
        xxxxxlarge = 1.818f,
        xxxxxxlarge = 2.045f,
        xxxxxxxlarge = 2.455f,
      )

    override val choiceButtonSmallSizeTextSecondaryLeading: Int =
        (22F * choiceButtonSmallSizeTextSecondaryLeadingRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        xxsmall = 0.857f,
        xsmall = 0.857f,
        small = 0.929f,
        medium = 1.0f,
        large = 1.143f,
        xlarge = 1.286f,
        xxlarge = 1.429f,
        xxxlarge = 1.571f,
        xxxxlarge = 1.929f,
        xxxxxlarge = 2.286f,
        xxxxxxlarge = 2.714f,
        xxxxxxxlarge = 3.214f,
      )

    /**
     * Matches the primary small size at each step, since its base and ramp are the same.
     */
    override val choiceButtonSmallSizeTextSecondarySize: Int =
        (14F * choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp)).toInt()

    override val choiceButtonSmallSizeTextSecondaryTracking: Float
      get() = 0.0f

    /**
     * For small text, this 400 weight, against the primary's 500, is the only difference between
     * the primary and secondary values in this class.
     */
    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400
  }
}
