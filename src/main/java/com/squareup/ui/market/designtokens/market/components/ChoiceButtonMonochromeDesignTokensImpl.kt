/*
 * Supplies the choice-button token set: empty color and animation objects that take every value
 * from interface defaults, a DimensionsImpl that turns a SizeRamp into integer sizes, and a
 * TypographiesImpl that repeats the text metrics and fixes the font family. Each scaled size
 * follows one path: a twelve-entry MarketRamp of factors, a MarketRamp.get(sizeRamp) call that
 * picks one factor, a multiply by a base number, and a toInt() that truncates toward zero. The
 * Ints are computed once, when an instance is built, so a different SizeRamp needs a new instance.
 * The text ramps in both nested classes hold identical numbers and must be edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds only the color and animation groups; dimensions and typographies are nested classes that
 * need a SizeRamp, which this class's no-argument constructor does not have.
 */
class ChoiceButtonMonochromeDesignTokensImpl : ChoiceButtonDesignTokens {
  /**
   * An object with no overrides compiles only if every member of ChoiceButtonDesignTokens.Colors
   * has a default body, so each light color comes from the interface.
   */
  override val lightColors: ChoiceButtonDesignTokens.Colors = object : ChoiceButtonDesignTokens.Colors {}

  /**
   * Same empty pattern as lightColors, so dark and light report identical values unless the
   * interface defaults themselves change.
   */
  override val darkColors: ChoiceButtonDesignTokens.Colors = object : ChoiceButtonDesignTokens.Colors {}

  /**
   * Every animation value likewise comes from the interface defaults.
   */
  override val animations: ChoiceButtonDesignTokens.Animations = object : ChoiceButtonDesignTokens.Animations {}

  /**
   * Resolves every choice-button size for one SizeRamp at construction. Kotlin initializes
   * properties top to bottom, so each ramp must stay declared above the Int that reads it; moved
   * below, the Int would read a ramp that is still null and throw.
   */
  class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass
  ) : ChoiceButtonDesignTokens.Dimensions {
    /**
     * Spacing factors step from 0.75 through 1 to 1.5 and then stay level, so every selection past
     * the level point gives the same spacing.
     */
    override val choiceButtonLargeSizeContentSpacingRamp: MarketRamp =
        MarketRamp(
            0.750f,
            0.750f,
            0.750f,
            1f,
            1f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f
        )

    /**
     * Base 8 times the chosen factor, truncated: 0.75 gives 6, 1 gives 8, 1.5 gives 12.
     */
    override val choiceButtonLargeSizeContentSpacing: Int = (choiceButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Horizontal padding factors: 0.8, then 1, then 1.2 held for every remaining entry.
     */
    override val choiceButtonLargeSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            0.800f,
            0.800f,
            0.800f,
            1f,
            1f,
            1.200f,
            1.200f,
            1.200f,
            1.200f,
            1.200f,
            1.200f,
            1.200f
        )

    /**
     * Base 20: 0.8 gives 16, 1 gives 20, 1.2 gives 24; toInt() drops any fraction rather than
     * rounding.
     */
    override val choiceButtonLargeSizeHorizontalPadding: Int = (choiceButtonLargeSizeHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    /**
     * Fixed at 24; this class does not multiply the height or width by
     * choiceButtonLargeSizeIconRamp.
     */
    override val choiceButtonLargeSizeIconHeight: Int = 24

    /**
     * Icon factors; against 24 they would span 22 (0.917 gives 22.008, truncated) to 48 (2.0), but
     * no member here performs that multiply.
     */
    override val choiceButtonLargeSizeIconRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.667f,
            1.833f,
            2.0f
        )

    /**
     * Kept equal to choiceButtonLargeSizeIconHeight; both stay 24 for any sizeRamp.
     */
    override val choiceButtonLargeSizeIconWidth: Int = 24

    override val choiceButtonLargeSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            2.188f,
            2.313f
        )

    /**
     * Base 64: 0.875 gives 56, 0.938 gives 60.032 and so 60, 1 gives 64, 2.313 gives 148.032 and
     * so 148.
     */
    override val choiceButtonLargeSizeMinimumHeight: Int = (choiceButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()

    /**
     * Identical to the secondary-leading ramp and to both medium leading ramps, and repeated in
     * TypographiesImpl.
     */
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

    /**
     * Base 24: 0.917 gives 22.008, truncated to 22; 2.375 gives 57.
     */
    override val choiceButtonLargeSizeTextPrimaryLeading: Int = (choiceButtonLargeSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * The only large ramp whose first three factors all differ, so even the smallest selections
     * change the text size.
     */
    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16: 0.813 gives 13.008 and so 13, 0.875 gives 14, 3.0 gives 48.
     */
    override val choiceButtonLargeSizeTextPrimarySize: Int = (choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Tracking is a fixed 0 and is not scaled by sizeRamp.
     */
    override val choiceButtonLargeSizeTextPrimaryTracking: Float = 0f

    /**
     * Weight is fixed across sizeRamp; secondary text uses 400, and weight is the only number that
     * differs between the primary and secondary lines of a size.
     */
    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500

    /**
     * Same numbers as the primary leading ramp; change both if the two text lines must keep equal
     * leading.
     */
    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

    /**
     * Base 24, so it equals choiceButtonLargeSizeTextPrimaryLeading for the same sizeRamp while
     * the two ramps match.
     */
    override val choiceButtonLargeSizeTextSecondaryLeading: Int = (choiceButtonLargeSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16, matching the primary size at every selection.
     */
    override val choiceButtonLargeSizeTextSecondarySize: Int = (choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override val choiceButtonLargeSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400

    /**
     * Same factors and base as the horizontal padding, so large buttons get equal padding on all
     * four sides.
     */
    override val choiceButtonLargeSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            0.800f,
            0.800f,
            0.800f,
            1f,
            1f,
            1.200f,
            1.200f,
            1.200f,
            1.200f,
            1.200f,
            1.200f,
            1.200f
        )

    /**
     * 0.8 gives 16, 1 gives 20, 1.2 gives 24.
     */
    override val choiceButtonLargeSizeVerticalPadding: Int = (choiceButtonLargeSizeVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    /**
     * Copies the large spacing ramp exactly; the small ramp does too, so content spacing is the
     * same for all three sizes.
     */
    override val choiceButtonMediumSizeContentSpacingRamp: MarketRamp =
        MarketRamp(
            0.750f,
            0.750f,
            0.750f,
            1f,
            1f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f
        )

    override val choiceButtonMediumSizeContentSpacing: Int = (choiceButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Medium horizontal padding factors: 0.75, 1, then 1.25 held.
     */
    override val choiceButtonMediumSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            0.750f,
            0.750f,
            0.750f,
            1f,
            1f,
            1.250f,
            1.250f,
            1.250f,
            1.250f,
            1.250f,
            1.250f,
            1.250f
        )

    /**
     * Base 16: 0.75 gives 12, 1 gives 16, 1.25 gives 20.
     */
    override val choiceButtonMediumSizeHorizontalPadding: Int = (choiceButtonMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Same fixed 24 as the large icon; the medium icon ramp is likewise not applied here.
     */
    override val choiceButtonMediumSizeIconHeight: Int = 24

    override val choiceButtonMediumSizeIconRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.667f,
            1.833f,
            2.0f
        )

    override val choiceButtonMediumSizeIconWidth: Int = 24

    /**
     * Minimum-height factors against a base of 48; several products fall just under a whole
     * number.
     */
    override val choiceButtonMediumSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
            0.833f,
            0.833f,
            0.833f,
            1f,
            1.167f,
            1.333f,
            1.333f,
            1.333f,
            1.500f,
            1.750f,
            1.917f,
            2.167f
        )

    /**
     * Truncation matters here: 0.833 gives 39.984 and so 39, 1.167 gives 56.016 and so 56, 1.333
     * gives 63.984 and so 63, so a factor rounded down in the table loses a whole unit.
     */
    override val choiceButtonMediumSizeMinimumHeight: Int = (choiceButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

    /**
     * Base 24, same ramp as large, so medium and large leading agree at every sizeRamp.
     */
    override val choiceButtonMediumSizeTextPrimaryLeading: Int = (choiceButtonMediumSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16; 1.813 gives 29.008 and so 29, the same as the large size.
     */
    override val choiceButtonMediumSizeTextPrimarySize: Int = (choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    override val choiceButtonMediumSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500

    /**
     * Same numbers as the medium primary leading ramp.
     */
    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

    override val choiceButtonMediumSizeTextSecondaryLeading: Int = (choiceButtonMediumSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16, equal to the medium primary size.
     */
    override val choiceButtonMediumSizeTextSecondarySize: Int = (choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override val choiceButtonMediumSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400

    /**
     * Vertical padding factors 0.667, 1 and 1.333 against a base of 12.
     */
    override val choiceButtonMediumSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )

    /**
     * 0.667 gives 8.004 and so 8, 1 gives 12, but 1.333 gives 15.996 and so 15, not 16, because
     * toInt() truncates.
     */
    override val choiceButtonMediumSizeVerticalPadding: Int = (choiceButtonMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    /**
     * This member and the next both return 1.5; keep them equal so code reading either gets the
     * same value.
     */
    override val choiceButtonMinimumWidthMultipler: Float = 1.5f

    override val choiceButtonMinimumWidthMultiplier: Float = 1.5f

    override val choiceButtonSmallSizeContentSpacingRamp: MarketRamp =
        MarketRamp(
            0.750f,
            0.750f,
            0.750f,
            1f,
            1f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f
        )

    /**
     * Base 8 with the shared spacing ramp: 6, 8 or 12.
     */
    override val choiceButtonSmallSizeContentSpacing: Int = (choiceButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Same factors as the medium vertical padding ramp.
     */
    override val choiceButtonSmallSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )

    /**
     * Base 12, so the same truncation applies: 1.333 gives 15.996 and so 15.
     */
    override val choiceButtonSmallSizeHorizontalPadding: Int = (choiceButtonSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

    /**
     * Fixed at 24 for all three sizes, so the icon box is as large on small buttons as on large
     * ones.
     */
    override val choiceButtonSmallSizeIconHeight: Int = 24

    /**
     * 1.000f equals the 1f written in the other icon ramps; all three icon ramps hold identical
     * factors.
     */
    override val choiceButtonSmallSizeIconRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1.000f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.667f,
            1.833f,
            2.0f
        )

    override val choiceButtonSmallSizeIconWidth: Int = 24

    /**
     * Small minimum-height factors begin at 1, unlike the medium and large ramps, which begin
     * below 1.
     */
    override val choiceButtonSmallSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
            1.000f,
            1.000f,
            1.000f,
            1f,
            1.200f,
            1.400f,
            1.400f,
            1.400f,
            1.600f,
            1.800f,
            2.100f,
            2.300f
        )

    /**
     * Base 40: the first four selections give 40, 1.2 gives 48, 1.6 gives 64.
     */
    override val choiceButtonSmallSizeMinimumHeight: Int = (choiceButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    /**
     * Leading factors built for a base of 22 rather than the 24 of the larger sizes.
     */
    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.818f,
            0.818f,
            0.909f,
            1f,
            1.091f,
            1.091f,
            1.273f,
            1.455f,
            1.636f,
            1.818f,
            2.045f,
            2.455f
        )

    /**
     * 0.818 gives 17.996 and so 17, 1.091 gives 24.002 and so 24, 2.455 gives 54.01 and so 54.
     */
    override val choiceButtonSmallSizeTextPrimaryLeading: Int = (choiceButtonSmallSizeTextPrimaryLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Text-size factors for a base of 14.
     */
    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp =
        MarketRamp(
            0.857f,
            0.857f,
            0.929f,
            1f,
            1.143f,
            1.286f,
            1.429f,
            1.571f,
            1.929f,
            2.286f,
            2.714f,
            3.214f
        )

    /**
     * 0.857 gives 11.998 and so 11, 0.929 gives 13.006 and so 13, 1.143 gives 16.002 and so 16,
     * 3.214 gives 44.996 and so 44.
     */
    override val choiceButtonSmallSizeTextPrimarySize: Int = (choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()

    override val choiceButtonSmallSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500

    /**
     * Same numbers as the small primary leading ramp.
     */
    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.818f,
            0.818f,
            0.909f,
            1f,
            1.091f,
            1.091f,
            1.273f,
            1.455f,
            1.636f,
            1.818f,
            2.045f,
            2.455f
        )

    override val choiceButtonSmallSizeTextSecondaryLeading: Int = (choiceButtonSmallSizeTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()

    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp =
        MarketRamp(
            0.857f,
            0.857f,
            0.929f,
            1f,
            1.143f,
            1.286f,
            1.429f,
            1.571f,
            1.929f,
            2.286f,
            2.714f,
            3.214f
        )

    /**
     * Base 14, equal to the small primary size.
     */
    override val choiceButtonSmallSizeTextSecondarySize: Int = (choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()

    override val choiceButtonSmallSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400

    /**
     * Same factors as the shared content-spacing ramp.
     */
    override val choiceButtonSmallSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            0.750f,
            0.750f,
            0.750f,
            1f,
            1f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f,
            1.500f
        )

    /**
     * Base 8: 6, 8 or 12, the smallest vertical padding of the three sizes at each selection
     * (large gives 16, 20, 24; medium 8, 12, 15).
     */
    override val choiceButtonSmallSizeVerticalPadding: Int = (choiceButtonSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Corner radius and the two focus-ring numbers below are fixed and ignore sizeRamp.
     */
    override val choiceButtonBorderRadius: Int = 12

    override val choiceButtonFocusRingBorderSize: Int = 2

    override val choiceButtonFocusRingBufferSize: Int = 2
  }

  /**
   * Second source of the text metrics, taking only a SizeRamp. Every ramp and base here repeats
   * the matching member of DimensionsImpl, so a change to one class must be copied to the other to
   * keep them agreeing; the same top-to-bottom initialization rule applies.
   */
  class TypographiesImpl(
      private val sizeRamp: SizeRamp
  ) : ChoiceButtonDesignTokens.Typographies {
    /**
     * A getter rather than a stored value: each read runs the interface's default body, named by
     * the super qualifier, and this class adds nothing to it.
     */
    override val choiceButtonSmallSizeTextPrimary: TextStyleToken
      get() = super<ChoiceButtonDesignTokens.Typographies>.choiceButtonSmallSizeTextPrimary

    override val choiceButtonSmallSizeTextSecondary: TextStyleToken
      get() = super<ChoiceButtonDesignTokens.Typographies>.choiceButtonSmallSizeTextSecondary

    override val choiceButtonMediumSizeTextPrimary: TextStyleToken
      get() = super<ChoiceButtonDesignTokens.Typographies>.choiceButtonMediumSizeTextPrimary

    override val choiceButtonMediumSizeTextSecondary: TextStyleToken
      get() = super<ChoiceButtonDesignTokens.Typographies>.choiceButtonMediumSizeTextSecondary

    /**
     * Like the other five style getters, this adds nothing to the interface's default.
     */
    override val choiceButtonLargeSizeTextPrimary: TextStyleToken
      get() = super<ChoiceButtonDesignTokens.Typographies>.choiceButtonLargeSizeTextPrimary

    override val choiceButtonLargeSizeTextSecondary: TextStyleToken
      get() = super<ChoiceButtonDesignTokens.Typographies>.choiceButtonLargeSizeTextSecondary

    /**
     * Must stay above choiceButtonLargeSizeTextPrimaryLeading, which reads it during construction.
     */
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.500f,
        1.750f,
        2.042f,
        2.375f
    )

    /**
     * Equals DimensionsImpl's large primary leading for the same sizeRamp: 0.917 gives 22, 1 gives
     * 24.
     */
    override val choiceButtonLargeSizeTextPrimaryLeading: Int = (choiceButtonLargeSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16, as in DimensionsImpl: 1.125 gives 18, 3.0 gives 48.
     */
    override val choiceButtonLargeSizeTextPrimarySize: Int = (choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    override val choiceButtonLargeSizeTextPrimaryTracking: Float = 0f

    /**
     * Primary 500 against secondary 400, matching the weights in DimensionsImpl.
     */
    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500

    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

    /**
     * Base 24, equal to the large primary leading.
     */
    override val choiceButtonLargeSizeTextSecondaryLeading: Int = (choiceButtonLargeSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16, equal to the large primary size.
     */
    override val choiceButtonLargeSizeTextSecondarySize: Int = (choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override val choiceButtonLargeSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400

    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

    /**
     * Medium leading uses the large ramp and base, so both sizes give the same line height.
     */
    override val choiceButtonMediumSizeTextPrimaryLeading: Int = (choiceButtonMediumSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16: 1.375 gives 22, 2.188 gives 35.008 and so 35.
     */
    override val choiceButtonMediumSizeTextPrimarySize: Int = (choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    override val choiceButtonMediumSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500

    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

    /**
     * Base 24, equal to the medium primary leading.
     */
    override val choiceButtonMediumSizeTextSecondaryLeading: Int = (choiceButtonMediumSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.0f
        )

    /**
     * Base 16, equal to the medium primary size.
     */
    override val choiceButtonMediumSizeTextSecondarySize: Int = (choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override val choiceButtonMediumSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400

    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.818f,
            0.818f,
            0.909f,
            1f,
            1.091f,
            1.091f,
            1.273f,
            1.455f,
            1.636f,
            1.818f,
            2.045f,
            2.455f
        )

    /**
     * Base 22: 0.909 gives 19.998 and so 19, one below the rounded figure.
     */
    override val choiceButtonSmallSizeTextPrimaryLeading: Int = (choiceButtonSmallSizeTextPrimaryLeadingRamp.get(sizeRamp) * 22).toInt()

    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp =
        MarketRamp(
            0.857f,
            0.857f,
            0.929f,
            1f,
            1.143f,
            1.286f,
            1.429f,
            1.571f,
            1.929f,
            2.286f,
            2.714f,
            3.214f
        )

    /**
     * Base 14: 0.929 gives 13, 1.571 gives 21.994 and so 21.
     */
    override val choiceButtonSmallSizeTextPrimarySize: Int = (choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()

    override val choiceButtonSmallSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500

    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp =
        MarketRamp(
            0.818f,
            0.818f,
            0.909f,
            1f,
            1.091f,
            1.091f,
            1.273f,
            1.455f,
            1.636f,
            1.818f,
            2.045f,
            2.455f
        )

    /**
     * Base 22, equal to the small primary leading.
     */
    override val choiceButtonSmallSizeTextSecondaryLeading: Int = (choiceButtonSmallSizeTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()

    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp =
        MarketRamp(
            0.857f,
            0.857f,
            0.929f,
            1f,
            1.143f,
            1.286f,
            1.429f,
            1.571f,
            1.929f,
            2.286f,
            2.714f,
            3.214f
        )

    /**
     * Base 14, equal to the small primary size.
     */
    override val choiceButtonSmallSizeTextSecondarySize: Int = (choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()

    override val choiceButtonSmallSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400

    /**
     * All six font-family members return the same FontFamilyToken constant, so within a size the
     * primary and secondary text differ only in weight.
     */
    override val choiceButtonSmallSizeTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonSmallSizeTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonMediumSizeTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonMediumSizeTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonLargeSizeTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonLargeSizeTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
