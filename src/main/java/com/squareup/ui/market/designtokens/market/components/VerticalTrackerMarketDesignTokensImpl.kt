/*
 * Supplies fixed and size-scaled layout and text values for three size variants, grouped as Small,
 * Medium and Large in the property names. The outer class exposes empty color and animation
 * objects. DimensionsImpl and TypographiesImpl each take a SizeRamp and compute every scaled value
 * once, at construction, in declaration order. Each scaled value reads a twelve-entry MarketRamp
 * at that SizeRamp, multiplies by a base number and truncates to Int. The label ramps, bases,
 * trackings and weights appear in both nested classes with the same numbers, so the two copies
 * must be edited together to stay in agreement.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Creates no instance of either nested class; DimensionsImpl and TypographiesImpl are built on
 * their own with a SizeRamp, and only the color and animation members live on this class itself.
 */
class VerticalTrackerMarketDesignTokensImpl : VerticalTrackerDesignTokens {
  /**
   * An object expression with no overrides compiles only if every member of Colors has a default
   * in the interface, so light mode gets exactly those defaults.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  /**
   * Built like lightColors but from its own object expression, so the two are distinct instances
   * even though neither overrides anything.
   */
  override val darkColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  /**
   * Also empty, so every animation value comes from the defaults declared in Animations.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = object : VerticalTrackerDesignTokens.Animations {}

  // Each ramp holds one multiplier per size ramp step, smallest first; a token is its base
  // value scaled by the multiplier of the current step.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * All twelve entries are 1f, so whichever step sizeRamp selects, the multiplier here is the
     * same.
     */
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )

    /**
     * Property initializers run top to bottom, so each ramp must stay above the value that reads
     * it. Here the base is 0, so the product is 0f and the token is 0 at every step; editing this
     * ramp alone changes nothing.
     */
    override val verticalTrackerLargeSizeBarVerticalPadding =
      (verticalTrackerLargeSizeBarVerticalPaddingRamp[sizeRamp] * 0).toInt()

    /**
     * Only three distinct multipliers: 0.5 for the first three entries, 1 for the next four and 2
     * for the last five.
     */
    override val verticalTrackerLargeSizeBarWidthRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Float times Int gives a Float, and toInt then truncates toward zero: 0.5 * 2 = 1, 1 * 2 = 2,
     * 2 * 2 = 4, so this width can only be 1, 2 or 4.
     */
    override val verticalTrackerLargeSizeBarWidth =
      (verticalTrackerLargeSizeBarWidthRamp[sizeRamp] * 2).toInt()

    /**
     * A plain constant that no ramp scales, so it is 1000 at every step.
     */
    override val verticalTrackerLargeSizeBarRadius: Int = 1000

    /**
     * Three plateaus: 0.75 for the first three entries, 1 for the next two and 1.25 for the
     * remaining seven.
     */
    override val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * With base 16, every product is a whole number (12, 16 or 20), so truncation loses nothing
     * here.
     */
    override val verticalTrackerLargeSizeContentBottomPadding =
      (verticalTrackerLargeSizeContentBottomPaddingRamp[sizeRamp] * 16).toInt()

    /**
     * The multiplier doubles from the sixth entry on; the first five are 1.
     */
    override val verticalTrackerLargeSizeContentGapRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * 1 * 2 = 2 for the first five entries and 2 * 2 = 4 for the rest.
     */
    override val verticalTrackerLargeSizeContentGap =
      (verticalTrackerLargeSizeContentGapRamp[sizeRamp] * 2).toInt()

    /**
     * Same twelve values as the content bottom padding ramp, and the base below is also 16, so the
     * two tokens match at every step. They are separate objects, so editing one leaves the other
     * as it was.
     */
    override val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * Gives 12, 16 or 20, exactly as the content bottom padding does at the same step.
     */
    override val verticalTrackerLargeSizeIndicatorContentGap =
      (verticalTrackerLargeSizeIndicatorContentGapRamp[sizeRamp] * 16).toInt()

    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )
    /**
     * Another zero base: 1f * 0 truncates to 0 whatever step is selected.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding =
      (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp[sizeRamp] * 0).toInt()

    /**
     * Exposed as a ramp in its own right; entries climb from 0.917 to 2, with 1 in the third
     * through fifth positions.
     */
    override val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )
    /**
     * A fixed 24 rather than a ramp product, so it is the same at every step. The size ramp above
     * is not applied to it anywhere in this class.
     */
    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int = 24
    /**
     * Equal to the width, 24. Changing one without the other makes the two dimensions differ.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int = 24

    /**
     * Same shape as the content gap ramp: 1 for five entries, then 2.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Gives 2 for the first five entries and 4 after, like the content gap.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPadding =
      (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp[sizeRamp] * 2).toInt()

    /**
     * The multipliers are ratios to the base 26, written to three decimals. 0.769 sits just under
     * 20/26, so the product falls just short of a whole number.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2f,
      2.308f,
    )
    /**
     * Truncation, not rounding: 0.769 * 26 = 19.994 becomes 19, the fourth entry gives exactly 26,
     * and 2.308 * 26 = 60.008 becomes 60.
     */
    override val verticalTrackerLargeSizeStepLabelLeading =
      (verticalTrackerLargeSizeStepLabelLeadingRamp[sizeRamp] * 26).toInt()

    /**
     * A fixed Float that is neither scaled nor converted to Int, unlike the sizes and leadings.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f

    /**
     * Rises from 0.842 to 2.632, with 1 at the fourth entry, where the result equals the base 19.
     */
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f,
    )
    /**
     * 0.842 * 19 = 15.998 truncates to 15, and 1.105 * 19 = 20.995 truncates to 20. Several steps
     * therefore land one below the nearest whole number, and switching to rounding would change
     * them.
     */
    override val verticalTrackerLargeSizeStepLabelSize =
      (verticalTrackerLargeSizeStepLabelSizeRamp[sizeRamp] * 19).toInt()
    /**
     * Fixed at 600 for every step; the medium and small step labels use 500.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    /**
     * The fourth through sixth entries differ: 1, 1 and 1.167. The leading only changes at the
     * third, sixth, eighth and later entries.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * At base 24: 0.917 * 24 = 22.008 gives 22, 1.333 * 24 = 31.992 gives 31, and 2.375 * 24 = 57.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading =
      (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    /**
     * Same multipliers as the medium step label size ramp, and that one also uses base 16, so
     * those two tokens agree at each step.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * 0.813 * 16 = 13.008 becomes 13 and 2.188 * 16 = 35.008 becomes 35; the fourth entry gives
     * the base itself, 16.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize =
      (verticalTrackerLargeSizeStepParagraphLabelSizeRamp[sizeRamp] * 16).toInt()
    /**
     * The same 400 used by every paragraph and secondary label weight in both nested classes.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    /**
     * The first three entries are all 0.889, so the three smallest steps share one leading.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    /**
     * 0.889 * 18 = 16.002 gives 16, while 1.222 * 18 = 21.996 truncates to 21.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading =
      (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 18).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f

    /**
     * Shared, value for value, by the secondary label size ramps of all three sizes.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * Base 12: 0.917 * 12 = 11.004 gives 11, 1.333 * 12 = 15.996 gives 15, and 3.25 * 12 = 39.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize =
      (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    /**
     * Three plateaus, 0.75, 1 and 1.5, with the jump to 1.5 at the sixth entry.
     */
    override val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Exact at base 8: 0.75 gives 6, 1 gives 8 and 1.5 gives 12.
     */
    override val verticalTrackerLargeSizeTitlePillGap =
      (verticalTrackerLargeSizeTitlePillGapRamp[sizeRamp] * 8).toInt()

    /**
     * The medium bar, content, indicator and title pill ramps and bases below repeat the large
     * ones number for number. These tokens therefore come out equal for large and medium at any
     * step, but each is its own object, so an edit must be repeated in every size.
     */
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )
    /**
     * Zero base again, so 0 at every step.
     */
    override val verticalTrackerMediumSizeBarVerticalPadding =
      (verticalTrackerMediumSizeBarVerticalPaddingRamp[sizeRamp] * 0).toInt()

    override val verticalTrackerMediumSizeBarWidthRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Gives 1, 2 or 4, like the large bar width.
     */
    override val verticalTrackerMediumSizeBarWidth =
      (verticalTrackerMediumSizeBarWidthRamp[sizeRamp] * 2).toInt()

    /**
     * The same unscaled 1000 as the large bar radius.
     */
    override val verticalTrackerMediumSizeBarRadius: Int = 1000

    override val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * 12, 16 or 20 at base 16, all exact.
     */
    override val verticalTrackerMediumSizeContentBottomPadding =
      (verticalTrackerMediumSizeContentBottomPaddingRamp[sizeRamp] * 16).toInt()

    override val verticalTrackerMediumSizeContentGapRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * 2 for the first five entries, 4 afterward.
     */
    override val verticalTrackerMediumSizeContentGap =
      (verticalTrackerMediumSizeContentGapRamp[sizeRamp] * 2).toInt()

    override val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * Equals the medium content bottom padding at every step, since both ramp and base match.
     */
    override val verticalTrackerMediumSizeIndicatorContentGap =
      (verticalTrackerMediumSizeIndicatorContentGapRamp[sizeRamp] * 16).toInt()

    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )
    /**
     * Truncates to 0 for any entry.
     */
    override val verticalTrackerMediumSizeIndicatorHorizontalPadding =
      (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp[sizeRamp] * 0).toInt()

    override val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )
    /**
     * Fixed at 24, as in the large size; no ramp is applied here.
     */
    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int = 24
    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Gives 2 or 4, switching at the sixth entry.
     */
    override val verticalTrackerMediumSizeIndicatorVerticalPadding =
      (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp[sizeRamp] * 2).toInt()

    /**
     * Identical to the large step paragraph leading ramp, and the base below is also 24, so medium
     * step labels get the same leading as large paragraphs.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * 0.917 * 24 = 22.008 gives 22 at the first two entries, and 1.167 * 24 = 28.008 gives 28 at
     * the sixth and seventh.
     */
    override val verticalTrackerMediumSizeStepLabelLeading =
      (verticalTrackerMediumSizeStepLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    /**
     * Matches the large paragraph size ramp entry for entry.
     */
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * At base 16, 0.875 * 16 = 14 exactly and 3 * 16 = 48.
     */
    override val verticalTrackerMediumSizeStepLabelSize =
      (verticalTrackerMediumSizeStepLabelSizeRamp[sizeRamp] * 16).toInt()
    /**
     * 500, lower than the 600 of the large step label.
     */
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    /**
     * Entries are ratios to the base 22, written to three decimals; the fifth and sixth are both
     * 1.091, so those steps share a leading.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )
    /**
     * 0.818 * 22 = 17.996 truncates to 17 and 0.909 * 22 = 19.998 to 19, yet 1.091 * 22 = 24.002
     * stays 24. The rounding in each written multiplier decides which way the product falls.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading =
      (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp[sizeRamp] * 22).toInt()

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    /**
     * The first two entries are both 0.857, so the two smallest steps share a size.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )
    /**
     * 0.857 * 14 = 11.998 becomes 11, 1.143 * 14 = 16.002 becomes 16, and 3.214 * 14 = 44.996
     * becomes 44.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize =
      (verticalTrackerMediumSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    /**
     * Same ramp and base as the large secondary leading, so 16 at the first three entries and 18
     * at the fourth.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading =
      (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 18).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * Same as the large secondary size: 11 at the first entry, 39 at the last.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelSize =
      (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * 6, 8 or 12, as for the large title pill gap.
     */
    override val verticalTrackerMediumSizeTitlePillGap =
      (verticalTrackerMediumSizeTitlePillGapRamp[sizeRamp] * 8).toInt()

    /**
     * The small bar, content, indicator and title pill values below repeat the medium and large
     * ones exactly; only the label leadings, sizes and weights differ between sizes.
     */
    override val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )
    /**
     * Zero at every step because the base is 0.
     */
    override val verticalTrackerSmallSizeBarVerticalPadding =
      (verticalTrackerSmallSizeBarVerticalPaddingRamp[sizeRamp] * 0).toInt()

    override val verticalTrackerSmallSizeBarWidthRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * 1, 2 or 4.
     */
    override val verticalTrackerSmallSizeBarWidth =
      (verticalTrackerSmallSizeBarWidthRamp[sizeRamp] * 2).toInt()

    override val verticalTrackerSmallSizeBarRadius: Int = 1000

    override val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * 12, 16 or 20.
     */
    override val verticalTrackerSmallSizeContentBottomPadding =
      (verticalTrackerSmallSizeContentBottomPaddingRamp[sizeRamp] * 16).toInt()

    override val verticalTrackerSmallSizeContentGapRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * 2 or 4.
     */
    override val verticalTrackerSmallSizeContentGap =
      (verticalTrackerSmallSizeContentGapRamp[sizeRamp] * 2).toInt()

    override val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * 12, 16 or 20, equal to the small content bottom padding.
     */
    override val verticalTrackerSmallSizeIndicatorContentGap =
      (verticalTrackerSmallSizeIndicatorContentGapRamp[sizeRamp] * 16).toInt()

    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )
    /**
     * Always 0.
     */
    override val verticalTrackerSmallSizeIndicatorHorizontalPadding =
      (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp[sizeRamp] * 0).toInt()

    override val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )
    /**
     * Fixed 24 for width and height alike.
     */
    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int = 24
    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * 2 or 4.
     */
    override val verticalTrackerSmallSizeIndicatorVerticalPadding =
      (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp[sizeRamp] * 2).toInt()

    /**
     * Same entries as the medium paragraph leading ramp, paired with the same base 22 below.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )
    /**
     * Gives 17, 17, 19, 22 over the first four entries, then 24 at the fifth and sixth.
     */
    override val verticalTrackerSmallSizeStepLabelLeading =
      (verticalTrackerSmallSizeStepLabelLeadingRamp[sizeRamp] * 22).toInt()

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f

    /**
     * Same as the medium paragraph size ramp.
     */
    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )
    /**
     * At base 14: 0.929 * 14 = 13.006 gives 13, and 1.286 * 14 = 18.004 gives 18.
     */
    override val verticalTrackerSmallSizeStepLabelSize =
      (verticalTrackerSmallSizeStepLabelSizeRamp[sizeRamp] * 14).toInt()
    /**
     * 500, matching the medium step label weight.
     */
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    /**
     * Identical to the small step label leading ramp just above it.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )
    /**
     * With the same ramp and base 22, this always equals the small step label leading.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeading =
      (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp[sizeRamp] * 22).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )
    /**
     * Equals the small step label size at every step, since ramp and base 14 match.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelSize =
      (verticalTrackerSmallSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    /**
     * 16 at the first three entries, then 18, 21, 24, 24 over the next four.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading =
      (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 18).toInt()

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * 11 at the first three entries and 12 at the fourth, as in the other sizes.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelSize =
      (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Gives 6, 8 or 12 like every title pill gap here.
     */
    override val verticalTrackerSmallSizeTitlePillGap =
      (verticalTrackerSmallSizeTitlePillGapRamp[sizeRamp] * 8).toInt()
  }

  /**
   * Takes only the SizeRamp and computes its leadings and sizes the same way DimensionsImpl does,
   * once at construction, in declaration order.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : VerticalTrackerDesignTokens.Typographies {

    /**
     * The font families are fixed values that do not depend on sizeRamp.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * The only label in this class given the display family; all eight other families are the text
     * family.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same values as the large step label leading ramp in DimensionsImpl. The two are separate
     * instances, so matching tokens agree only while both copies are edited together.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2f,
      2.308f,
    )
    /**
     * 19 at the first entry, 26 at the fourth and 60 at the last, exactly as the Dimensions copy
     * gives.
     */
    override val verticalTrackerLargeSizeStepLabelLeading =
      (verticalTrackerLargeSizeStepLabelLeadingRamp[sizeRamp] * 26).toInt()

    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f

    /**
     * Matches the DimensionsImpl copy entry for entry.
     */
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f,
    )
    /**
     * 0.895 * 19 = 17.005 truncates to 17, and so does 0.947 * 19 = 17.993, so the second and
     * third steps share one size.
     */
    override val verticalTrackerLargeSizeStepLabelSize =
      (verticalTrackerLargeSizeStepLabelSizeRamp[sizeRamp] * 19).toInt()
    /**
     * 600, the same as DimensionsImpl's large step label weight.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * 1.167 * 24 = 28.008 gives 28, and 1.5 * 24 = 36 exactly.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading =
      (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * 1.125 * 16 = 18, 1.25 * 16 = 20 and 3 * 16 = 48 are all exact, so no step loses a fraction.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize =
      (verticalTrackerLargeSizeStepParagraphLabelSizeRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    /**
     * 1.556 * 18 = 28.008 gives 28, and 2.556 * 18 = 46.008 gives 46.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading =
      (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 18).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * 2.833 * 12 = 33.996 truncates to 33, while 1.667 * 12 = 20.004 stays 20.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize =
      (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * 1.75 * 24 = 42 exactly; 2.042 * 24 = 49.008 gives 49.
     */
    override val verticalTrackerMediumSizeStepLabelLeading =
      (verticalTrackerMediumSizeStepLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * 0.938 * 16 = 15.008 gives 15, and 1.813 * 16 = 29.008 gives 29.
     */
    override val verticalTrackerMediumSizeStepLabelSize =
      (verticalTrackerMediumSizeStepLabelSizeRamp[sizeRamp] * 16).toInt()
    /**
     * 500, matching the medium step label weight in DimensionsImpl.
     */
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )
    /**
     * 1.273 * 22 = 28.006 gives 28, and 2.455 * 22 = 54.01 gives 54.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading =
      (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp[sizeRamp] * 22).toInt()

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )
    /**
     * 0.929 * 14 = 13.006 gives 13, and 1.286 * 14 = 18.004 gives 18.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize =
      (verticalTrackerMediumSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    /**
     * 1.333 * 18 = 23.994 truncates to 23, and 2.222 * 18 = 39.996 to 39.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading =
      (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 18).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * 1.167 * 12 = 14.004 gives 14, and 2.417 * 12 = 29.004 gives 29.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelSize =
      (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )
    /**
     * 1.818 * 22 = 39.996 truncates to 39, and 2.045 * 22 = 44.99 to 44.
     */
    override val verticalTrackerSmallSizeStepLabelLeading =
      (verticalTrackerSmallSizeStepLabelLeadingRamp[sizeRamp] * 22).toInt()

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f

    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )
    /**
     * 1.571 * 14 = 21.994 gives 21, 1.929 * 14 = 27.006 gives 27, and 2.714 * 14 = 37.996 gives
     * 37.
     */
    override val verticalTrackerSmallSizeStepLabelSize =
      (verticalTrackerSmallSizeStepLabelSizeRamp[sizeRamp] * 14).toInt()
    /**
     * 500, the same as the medium step label here.
     */
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )
    /**
     * Same ramp and base as the small step label leading, so both are 22 at the fourth entry and
     * 54 at the last.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeading =
      (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp[sizeRamp] * 22).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )
    /**
     * Equal to the small step label size at every step: 11 at the first entry, 14 at the fourth.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelSize =
      (verticalTrackerSmallSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    /**
     * 16 for the first three entries and 18 at the fourth, matching every other secondary leading.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading =
      (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 18).toInt()

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * All three sizes share this ramp and base 12, so small, medium and large secondary labels are
     * the same size at any given step.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelSize =
      (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()

    /**
     * 400, like every secondary label weight in both classes.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
  }
}
