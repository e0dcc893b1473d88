/*
 * Supplies the row component's design-token values. It has empty color and animation objects that
 * take every member from the RowDesignTokens interface defaults, plus two nested classes for
 * dimensions and typography. Both nested classes receive a SizeRamp. They turn each ramp-scaled
 * token into an Int by taking the factor that MarketRamp's index operator returns for that
 * sizeRamp, multiplying it by a fixed base and truncating with toInt. Every ramp-scaled value is
 * stored once at construction, so showing a different sizeRamp needs a new instance. The text
 * metrics appear in both nested classes with the same factors and bases, so editing one copy
 * leaves the other unchanged.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds only the size-independent groups: the colors and animations here take no constructor
 * input, while the size-dependent groups are built separately through the nested classes.
 */
class RowMarketDesignTokensImpl : RowDesignTokens {
  /**
   * An object body with no members compiles only if RowDesignTokens.Colors declares nothing
   * abstract, so every color comes from the interface's defaults. The light and dark objects are
   * distinct instances but behave identically.
   */
  override val lightColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}
  override val darkColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}
  /**
   * Same pattern as the colors: with an empty body, every animation token is the interface
   * default.
   */
  override val animations: RowDesignTokens.Animations = object : RowDesignTokens.Animations {}

  /**
   * Only sizeRamp enters any computation in this class; every scaled Int below is fixed once the
   * constructor runs.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : RowDesignTokens.Dimensions {
    /**
     * Each ramp lists twelve scale factors, and the lists here never decrease from left to right.
     * In every ramp in this file the fourth factor is 1.0, so whichever SizeRamp maps to that
     * position yields the base size unchanged. These ramps must stay declared above the scaled
     * values that read them. Kotlin initializes properties in declaration order, so a scaled value
     * moved above its ramp would read a ramp that is still null when the constructor runs.
     */
    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * With base 4 further down, these factors give 2, 4 and 6: for example, (1.5 * 4).toInt() = 6.
     */
    override val rowDeleteButtonIconPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * This ramp is never read in this class, because the delete icon height and width below are
     * fixed at 16. Changing these factors does not change those sizes here.
     */
    override val rowDeleteButtonIconRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f,
    )

    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Read with base 1, so the separator is 1 for the first seven entries and 2 for the last five.
     */
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    override val rowDrillIconRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f,
    )

    /**
     * With base 12, the first three entries give (0.667 * 12).toInt(); the float product is about
     * 8.004, which truncates to 8. Every later entry gives 12.
     */
    override val rowHorizontalSpacingRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
    )

    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val rowMediumSizeContentVerticalGapRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    /**
     * The text ramps hold fractional factors, and the truncation below can drop a pixel. For
     * example, 0.917 * 24 is about 22.008 and becomes 22.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    /**
     * At base 16 the smallest entry gives (0.813 * 16).toInt() = 13, and the largest gives 48.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f,
    )

    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * At base 14 the first entry gives 0.857 * 14, about 11.998, which truncates to 11 rather than
     * rounding to 12. Here 2.714 * 14 is about 37.996 and becomes 37.
     */
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowMediumSizeSubtextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val rowMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f,
    )

    override val rowMediumSizeTextVerticalGapRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    /**
     * At base 12 the factor 1.333 gives about 15.996, which toInt truncates to 15.
     */
    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    /**
     * Medium rows scale vertical padding from base 16. For example, 0.75 gives 12 and 1.25 gives
     * 20.
     */
    override val rowMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
    )

    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val rowNormalVariantSeparatorHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    /**
     * This ramp, and the normal and destructive separator ramps, hold identical factors. Each is
     * read separately, so they must be edited together to keep the separators matching.
     */
    override val rowSeparatorHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val rowSmallSizeContentVerticalGapRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * Small-size secondary metrics use a different ramp from the medium ones. At base 18 the
     * factor 0.889 gives about 16.002, which becomes 16.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f,
    )

    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f,
    )

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f,
    )

    override val rowSmallSizeSubtextSizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f,
    )

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f,
    )

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f,
    )

    override val rowSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowSmallSizeTextVerticalGapRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val rowSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * With base 20 the status icon goes from (0.8 * 20).toInt() = 16 up to 48 at the last entry.
     */
    override val rowStatusIconSizeRamp: MarketRamp = MarketRamp(
        0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f,
        1.4f, 1.5f, 1.8f, 2.0f, 2.2f, 2.4f,
    )

    /**
     * At base 8, the first three entries give 6 and every later entry gives 8.
     */
    override val rowTextAccessorySpacingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
    )

    // Scaled values: the ramp factor for the current size ramp times the base size.
    override val rowBackgroundHorizontalOutsetPadding: Int =
      (rowBackgroundHorizontalOutsetPaddingRamp[sizeRamp] * 8).toInt()

    /**
     * Radii, icon sizes, focus-ring sizes and weights that are written as plain literals do not
     * depend on sizeRamp at all.
     */
    override val rowBackgroundRadius: Int = 6

    override val rowDeleteButtonIconHeight: Int = 16

    /**
     * Base 4 with the delete-button padding ramp gives values from 2 to 6.
     */
    override val rowDeleteButtonIconPadding: Int =
      (rowDeleteButtonIconPaddingRamp[sizeRamp] * 4).toInt()

    override val rowDeleteButtonIconWidth: Int = 16

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int =
      (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp[sizeRamp] * 8).toInt()

    override val rowDestructiveVariantBackgroundRadius: Int = 6

    /**
     * Multiplying by 1 only converts the Float factor to Int, so the height is the truncated
     * factor itself.
     */
    override val rowDestructiveVariantSeparatorHeight: Int =
      (rowDestructiveVariantSeparatorHeightRamp[sizeRamp] * 1).toInt()

    override val rowDrillIconHeight: Int = 16

    override val rowDrillIconWidth: Int = 16

    override val rowFocusRingBorderSize: Int = 2

    override val rowFocusRingBufferSize: Int = 2

    override val rowFocusRingRadius: Int = 6

    /**
     * The Float product from the ramp is truncated toward zero, never rounded.
     */
    override val rowHorizontalSpacing: Int = (rowHorizontalSpacingRamp[sizeRamp] * 12).toInt()

    override val rowMediumSizeButtonGroupTopPadding: Int =
      (rowMediumSizeButtonGroupTopPaddingRamp[sizeRamp] * 4).toInt()

    override val rowMediumSizeContentVerticalGap: Int =
      (rowMediumSizeContentVerticalGapRamp[sizeRamp] * 2).toInt()

    /**
     * The medium-size side, subtext, tertiary and main text values here repeat those in
     * TypographiesImpl. Both classes must be changed to keep dimensions and typography consistent.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Uses the same ramp factors as the medium main text size, so both sizes match at every
     * sizeRamp.
     */
    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp[sizeRamp] * 16).toInt()

    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp[sizeRamp] * 22).toInt()

    /**
     * Base 14 with this ramp gives 11 at the first entry, because 0.857 * 14 is about 11.998.
     */
    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp[sizeRamp] * 14).toInt()

    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    override val rowMediumSizeSubtextLeading: Int =
      (rowMediumSizeSubtextLeadingRamp[sizeRamp] * 22).toInt()

    override val rowMediumSizeSubtextSize: Int = (rowMediumSizeSubtextSizeRamp[sizeRamp] * 14).toInt()

    override val rowMediumSizeSubtextWeight: Int = 400

    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp[sizeRamp] * 22).toInt()

    override val rowMediumSizeTertiaryTextSize: Int =
      (rowMediumSizeTertiaryTextSizeRamp[sizeRamp] * 14).toInt()

    override val rowMediumSizeTertiaryTextWeight: Int = 400

    /**
     * Leading uses base 24 while the size below uses base 16, each scaled by its own ramp. Their
     * ratio therefore shifts between entries rather than staying fixed.
     */
    override val rowMediumSizeTextLeading: Int = (rowMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()

    override val rowMediumSizeTextSize: Int = (rowMediumSizeTextSizeRamp[sizeRamp] * 16).toInt()

    override val rowMediumSizeTextVerticalGap: Int =
      (rowMediumSizeTextVerticalGapRamp[sizeRamp] * 2).toInt()

    /**
     * A fixed 2 that does not scale, unlike rowMediumSizeTextVerticalGap, which is built from a
     * ramp with base 2.
     */
    override val rowMediumSizeTextVerticalSpacing: Int = 2

    /**
     * The main text weight is 500, while the side, subtext and tertiary weights are 400.
     */
    override val rowMediumSizeTextWeight: Int = 500

    override val rowMediumSizeVerticalBottomAccessoryGap: Int =
      (rowMediumSizeVerticalBottomAccessoryGapRamp[sizeRamp] * 12).toInt()

    /**
     * For example, the factor 1.25 gives (1.25 * 16).toInt() = 20.
     */
    override val rowMediumSizeVerticalPadding: Int =
      (rowMediumSizeVerticalPaddingRamp[sizeRamp] * 16).toInt()

    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int =
      (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp[sizeRamp] * 8).toInt()

    override val rowNormalVariantBackgroundRadius: Int = 6

    override val rowNormalVariantSeparatorHeight: Int =
      (rowNormalVariantSeparatorHeightRamp[sizeRamp] * 1).toInt()

    /**
     * Shares the same base 1 and ramp factors as the variant separator heights above.
     */
    override val rowSeparatorHeight: Int = (rowSeparatorHeightRamp[sizeRamp] * 1).toInt()

    override val rowSmallSizeButtonGroupTopPadding: Int =
      (rowSmallSizeButtonGroupTopPaddingRamp[sizeRamp] * 4).toInt()

    override val rowSmallSizeContentVerticalGap: Int =
      (rowSmallSizeContentVerticalGapRamp[sizeRamp] * 2).toInt()

    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp[sizeRamp] * 22).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int =
      (rowSmallSizeSideTextPrimarySizeRamp[sizeRamp] * 14).toInt()

    override val rowSmallSizeSideTextPrimaryWeight: Int = 400

    /**
     * At base 18 the factor 2.556 gives about 46.008, which truncates to 46.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp[sizeRamp] * 18).toInt()

    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp[sizeRamp] * 12).toInt()

    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    override val rowSmallSizeSubtextLeading: Int =
      (rowSmallSizeSubtextLeadingRamp[sizeRamp] * 18).toInt()

    /**
     * At base 12 the factor 0.917 gives about 11.004, which becomes 11.
     */
    override val rowSmallSizeSubtextSize: Int = (rowSmallSizeSubtextSizeRamp[sizeRamp] * 12).toInt()

    override val rowSmallSizeSubtextWeight: Int = 400

    override val rowSmallSizeTertiaryTextLeading: Int =
      (rowSmallSizeTertiaryTextLeadingRamp[sizeRamp] * 18).toInt()

    override val rowSmallSizeTertiaryTextSize: Int =
      (rowSmallSizeTertiaryTextSizeRamp[sizeRamp] * 12).toInt()

    override val rowSmallSizeTertiaryTextWeight: Int = 400

    /**
     * Small main text leading uses base 22 with the ramp whose first factor is 0.818, which gives
     * 17.996 and then 17.
     */
    override val rowSmallSizeTextLeading: Int = (rowSmallSizeTextLeadingRamp[sizeRamp] * 22).toInt()

    override val rowSmallSizeTextSize: Int = (rowSmallSizeTextSizeRamp[sizeRamp] * 14).toInt()

    override val rowSmallSizeTextVerticalGap: Int =
      (rowSmallSizeTextVerticalGapRamp[sizeRamp] * 2).toInt()

    override val rowSmallSizeTextVerticalSpacing: Int = 2

    override val rowSmallSizeTextWeight: Int = 500

    override val rowSmallSizeVerticalBottomAccessoryGap: Int =
      (rowSmallSizeVerticalBottomAccessoryGapRamp[sizeRamp] * 12).toInt()

    /**
     * Small rows use base 8, half of the medium base 16. With the factor 1.5, for example, small
     * gives 12 and medium would give 24 at factor 1.5; medium's own ramp caps at 1.25, giving 20.
     */
    override val rowSmallSizeVerticalPadding: Int =
      (rowSmallSizeVerticalPaddingRamp[sizeRamp] * 8).toInt()

    /**
     * This value comes only from sizeRamp and base 20; no other field here feeds into it.
     */
    override val rowStatusIconSize: Int = (rowStatusIconSizeRamp[sizeRamp] * 20).toInt()

    /**
     * For example, the factor 0.75 gives (0.75 * 8).toInt() = 6.
     */
    override val rowTextAccessorySpacing: Int = (rowTextAccessorySpacingRamp[sizeRamp] * 8).toInt()

    /**
     * Vertical outset padding is zero for the default, normal and destructive backgrounds alike,
     * at every sizeRamp.
     */
    override val rowBackgroundVerticalOutsetPadding: Int = 0

    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0

    /**
     * Tracking is 0f for every text style here, and it is also 0f in TypographiesImpl.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTextTracking: Float = 0f

    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextTracking: Float = 0f

    override val rowSmallSizeTextTracking: Float = 0f
  }

  /**
   * Takes only sizeRamp. It holds the same text ramps, bases and weights as DimensionsImpl, plus
   * font families and the composed text styles.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : RowDesignTokens.Typographies {
    /**
     * These ramps repeat the ones in DimensionsImpl value for value. They must stay above the
     * scaled values below, because initialization runs in declaration order.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f,
    )

    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowMediumSizeSubtextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val rowMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f,
    )

    /**
     * The small primary side text uses the same factors as the medium secondary side text, so at
     * the same base it scales in the same steps.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f,
    )

    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f,
    )

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f,
    )

    override val rowSmallSizeSubtextSizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f,
    )

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f,
    )

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f,
    )

    override val rowSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val rowSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    // Scaled values: the ramp factor for the current size ramp times the base size.
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * At base 16 the first entry gives (0.813 * 16).toInt() = 13.
     */
    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp[sizeRamp] * 16).toInt()

    /**
     * Weights are plain numbers that do not change with sizeRamp.
     */
    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp[sizeRamp] * 22).toInt()

    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp[sizeRamp] * 14).toInt()

    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    override val rowMediumSizeSubtextLeading: Int =
      (rowMediumSizeSubtextLeadingRamp[sizeRamp] * 22).toInt()

    /**
     * At base 14 the first entry gives 11, since 0.857 * 14 is about 11.998 before truncation.
     */
    override val rowMediumSizeSubtextSize: Int = (rowMediumSizeSubtextSizeRamp[sizeRamp] * 14).toInt()

    override val rowMediumSizeSubtextWeight: Int = 400

    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp[sizeRamp] * 22).toInt()

    override val rowMediumSizeTertiaryTextSize: Int =
      (rowMediumSizeTertiaryTextSizeRamp[sizeRamp] * 14).toInt()

    override val rowMediumSizeTertiaryTextWeight: Int = 400

    override val rowMediumSizeTextLeading: Int = (rowMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()

    override val rowMediumSizeTextSize: Int = (rowMediumSizeTextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * The main medium text weight of 500 is heavier than the 400 used by the other medium text
     * roles.
     */
    override val rowMediumSizeTextWeight: Int = 500

    /**
     * Small sizes use bases 22 and 14 for primary and main text, and bases 18 and 12 for
     * secondary, subtext and tertiary text.
     */
    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp[sizeRamp] * 22).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int =
      (rowSmallSizeSideTextPrimarySizeRamp[sizeRamp] * 14).toInt()

    override val rowSmallSizeSideTextPrimaryWeight: Int = 400

    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp[sizeRamp] * 18).toInt()

    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp[sizeRamp] * 12).toInt()

    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    override val rowSmallSizeSubtextLeading: Int =
      (rowSmallSizeSubtextLeadingRamp[sizeRamp] * 18).toInt()

    /**
     * At base 12 the factor 3.25 gives 39 at the last entry.
     */
    override val rowSmallSizeSubtextSize: Int = (rowSmallSizeSubtextSizeRamp[sizeRamp] * 12).toInt()

    override val rowSmallSizeSubtextWeight: Int = 400

    override val rowSmallSizeTertiaryTextLeading: Int =
      (rowSmallSizeTertiaryTextLeadingRamp[sizeRamp] * 18).toInt()

    override val rowSmallSizeTertiaryTextSize: Int =
      (rowSmallSizeTertiaryTextSizeRamp[sizeRamp] * 12).toInt()

    override val rowSmallSizeTertiaryTextWeight: Int = 400

    /**
     * At base 22 the factor 1.091 gives about 24.002, which becomes 24.
     */
    override val rowSmallSizeTextLeading: Int = (rowSmallSizeTextLeadingRamp[sizeRamp] * 22).toInt()

    override val rowSmallSizeTextSize: Int = (rowSmallSizeTextSizeRamp[sizeRamp] * 14).toInt()

    /**
     * Matches the medium main text weight, so the main text role keeps weight 500 at both row
     * sizes.
     */
    override val rowSmallSizeTextWeight: Int = 500

    /**
     * Every text role at both sizes uses the same FontFamilyToken constant.
     */
    override val rowMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * All ten tracking values are 0f and do not depend on sizeRamp.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTextTracking: Float = 0f

    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextTracking: Float = 0f

    override val rowSmallSizeTextTracking: Float = 0f

    /**
     * This getter has no backing field. Each read calls the RowDesignTokens default implementation
     * again instead of returning a stored TextStyleToken.
     */
    override val rowMediumSizeSideTextPrimary: TextStyleToken
      get() = super.rowMediumSizeSideTextPrimary

    override val rowMediumSizeSideTextSecondary: TextStyleToken
      get() = super.rowMediumSizeSideTextSecondary

    override val rowMediumSizeSubtext: TextStyleToken
      get() = super.rowMediumSizeSubtext

    override val rowMediumSizeTertiaryText: TextStyleToken
      get() = super.rowMediumSizeTertiaryText

    /**
     * Same delegation to the interface default. Any change to that default shows up here without
     * an edit to this class.
     */
    override val rowMediumSizeText: TextStyleToken
      get() = super.rowMediumSizeText

    override val rowSmallSizeSideTextPrimary: TextStyleToken
      get() = super.rowSmallSizeSideTextPrimary

    override val rowSmallSizeSideTextSecondary: TextStyleToken
      get() = super.rowSmallSizeSideTextSecondary

    override val rowSmallSizeSubtext: TextStyleToken
      get() = super.rowSmallSizeSubtext

    override val rowSmallSizeTertiaryText: TextStyleToken
      get() = super.rowSmallSizeTertiaryText

    /**
     * The last of the ten style getters. Each one forwards to super, so this class adds no
     * behavior of its own to the composed styles.
     */
    override val rowSmallSizeText: TextStyleToken
      get() = super.rowSmallSizeText
  }
}
