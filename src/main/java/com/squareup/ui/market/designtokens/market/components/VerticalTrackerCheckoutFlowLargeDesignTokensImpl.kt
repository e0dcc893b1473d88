/*
 * Supplies fixed layout and text metrics for a vertical step tracker in three sizes: large, medium
 * and small. DimensionsImpl and TypographiesImpl each take a SizeRamp. While they are being built,
 * they turn each twelve-factor MarketRamp into a whole number: the factor read with get(sizeRamp)
 * is multiplied by a base number and truncated with toInt(). The two classes compute the same
 * label leadings, sizes, weights and tracking from copied ramps and bases, so they stay in
 * agreement only while every edit is made in both. The outer class takes its light colors, dark
 * colors and animations from the interface defaults unchanged.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.FontFamilyToken.SQUARE_SANS_DISPLAY
import com.squareup.ui.market.designtokens.market.FontFamilyToken.SQUARE_SANS_TEXT
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Neither nested class is declared inner, so neither holds a reference to an instance of this
 * outer class. Each can be constructed on its own from a SizeRamp, apart from the colors and
 * animations below.
 */
public class VerticalTrackerCheckoutFlowLargeDesignTokensImpl :
  VerticalTrackerDesignTokens {
  /**
   * An object with an empty body compiles only when every member of Colors has a default in the
   * interface, so the light colors are exactly those defaults. A new anonymous object is created
   * for each instance of this class.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}

  /**
   * Dark colors also come straight from the interface defaults, because this body overrides
   * nothing. Overriding members inside this body is what would make them differ from the light
   * set.
   */
  override val darkColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}

  /**
   * Animations likewise take every value from the interface defaults, since the object body
   * declares nothing.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = object : VerticalTrackerDesignTokens.Animations {}

  /**
   * Computes bar, spacing, indicator and label metrics for the large, medium and small trackers.
   * Each derived Int is evaluated once during construction, from the factor its ramp gives for
   * sizeRamp. The stored values never follow later changes, so a different SizeRamp needs a new
   * instance.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * A fixed number that no ramp factor multiplies, so it stays 1000 at every SizeRamp.
     */
    override val verticalTrackerLargeSizeBarRadius: Int = 1000

    /**
     * All twelve factors are 1f, so get(sizeRamp) yields 1f whichever SizeRamp is passed.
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
        1f
        )

    /**
     * A base of 0 makes this padding 0 for any finite factor, so editing the ramp alone changes
     * nothing; the base must change too. This val must stay below its ramp. Kotlin runs property
     * initializers in declaration order, and reading a ramp that is not yet assigned would fail
     * during construction.
     */
    override val verticalTrackerLargeSizeBarVerticalPadding: Int =
        (verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * Factors step from 0.5f to 1f to 2f as the entries advance, halving or doubling the base
     * width.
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
        2f
        )

    /**
     * With a base of 2, a factor of 0.5f gives 1, 1f gives 2 and 2f gives 4.
     */
    override val verticalTrackerLargeSizeBarWidth: Int =
        (verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp) * 2).toInt()

    /**
     * Factors are 0.75f for the first three entries, 1f for the next two and 1.25f for the last
     * seven.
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
        1.25f
        )

    /**
     * With a base of 16, the three factors give 12, 16 and 20. These products are already whole,
     * so toInt() loses nothing here.
     */
    override val verticalTrackerLargeSizeContentBottomPadding: Int =
        (verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Five entries of 1f followed by seven of 2f.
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
        2f
        )

    /**
     * With a base of 2, the gap is 2 for the first five entries and 4 for the other seven.
     */
    override val verticalTrackerLargeSizeContentGap: Int =
        (verticalTrackerLargeSizeContentGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Holds the same factors as the content bottom padding ramp, so the two values move together
     * unless one ramp is edited alone.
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
        1.25f
        )

    /**
     * Gives 12, 16 or 20 from the base of 16, equal to the content bottom padding at every
     * SizeRamp while both ramps match.
     */
    override val verticalTrackerLargeSizeIndicatorContentGap: Int =
        (verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()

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
        1f
        )

    /**
     * As with the bar vertical padding, a base of 0 keeps this at 0 whatever factor the ramp
     * holds.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int =
        (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * Height and width are a plain 24 and are not scaled here. Nothing in this class multiplies
     * the indicator size ramp below into them.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int = 24

    /**
     * Factors range from 0.917f to 2f and are exposed as they stand. For comparison, 0.917f times
     * 24 would be 22.008, which toInt() would truncate to 22.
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
        2f
        )

    /**
     * Holds the same factors as the content gap ramp: 1f for five entries, then 2f.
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
        2f
        )

    /**
     * With a base of 2, this yields 2 or 4, the same numbers as the content gap.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int =
        (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

    /**
     * Tracking is a Float fixed at zero and is never scaled by a ramp.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0.0f

    /**
     * Factors rise at each of the twelve entries, from 0.769f to 2.308f, with 1f at the fourth.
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
        2.308f
        )

    /**
     * Uses a base of 28. A factor of 0.769f gives 21.532, which truncates to 21; 1f gives 28;
     * 2.308f gives 64.624, which truncates to 64. toInt() truncates rather than rounds, so a
     * result can sit up to one unit below the exact product.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
        (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 28).toInt()

    /**
     * Factors also rise at each entry, with 1f at the fourth, as in the leading ramp above.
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
        2.632f
        )

    /**
     * Uses a base of 21. A factor of 0.842f gives 17.682, truncated to 17; 2.632f gives 55.272,
     * truncated to 55.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int =
        (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 21).toInt()

    /**
     * The large step label weight is 600, against 500 for the medium and small step labels.
     * Weights are fixed numbers that no ramp scales.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0.0f

    /**
     * The third through fifth entries all hold 1f, so those three SizeRamps share one leading.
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
        2.375f
        )

    /**
     * Uses a base of 24. A factor of 1.333f gives 31.992, which toInt() truncates to 31 rather
     * than rounding to 32; 2.375f gives exactly 57.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
        (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3f
        )

    /**
     * Uses a base of 18. A factor of 0.813f gives 14.634, truncated to 14; 3f gives 54.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
        (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 18).toInt()

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0.0f

    /**
     * The first three entries share 0.889f, and the sixth and seventh share 1.333f.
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
        2.556f
        )

    /**
     * Uses a base of 22. A factor of 0.889f gives 19.558, truncated to 19; 2.556f gives 56.232,
     * truncated to 56.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
        (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22).toInt()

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
        3.25f
        )

    /**
     * Uses a base of 14. A factor of 0.917f gives 12.838, truncated to 12; 3.25f gives 45.5,
     * truncated to 45.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
        (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14).toInt()

    /**
     * The paragraph and secondary labels both use weight 400 in every size.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    /**
     * Factors are 0.75f, then 1f, then 1.5f for the last seven entries.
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
        1.5f
        )

    /**
     * With a base of 8, the gap is 6, 8 or 12.
     */
    override val verticalTrackerLargeSizeTitlePillGap: Int =
        (verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()

    /**
     * From here to the medium step label tracking, each bar, spacing and indicator token repeats
     * its large counterpart in value, ramp and base. Across the sizes, only label metrics differ.
     */
    override val verticalTrackerMediumSizeBarRadius: Int = 1000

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
        1f
        )

    /**
     * A base of 0 again, so this padding is 0 for any finite factor.
     */
    override val verticalTrackerMediumSizeBarVerticalPadding: Int =
        (verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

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
        2f
        )

    /**
     * Same arithmetic as the large bar width: 1, 2 or 4.
     */
    override val verticalTrackerMediumSizeBarWidth: Int =
        (verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp) * 2).toInt()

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
        1.25f
        )

    /**
     * Gives 12, 16 or 20, matching the large size.
     */
    override val verticalTrackerMediumSizeContentBottomPadding: Int =
        (verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()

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
        2f
        )

    override val verticalTrackerMediumSizeContentGap: Int =
        (verticalTrackerMediumSizeContentGapRamp.get(sizeRamp) * 2).toInt()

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
        1.25f
        )

    override val verticalTrackerMediumSizeIndicatorContentGap: Int =
        (verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()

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
        1f
        )

    /**
     * Zero at every SizeRamp because of the base of 0.
     */
    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int =
        (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()

    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int = 24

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
        2f
        )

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
        2f
        )

    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int =
        (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

    /**
     * Medium step labels reuse the large paragraph label's ramps and bases: leading base 24 and
     * size base 18. Only the weight differs, 500 here against 400.
     */
    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0.0f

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
        2.375f
        )

    /**
     * Uses a base of 24. A factor of 0.917f gives 22.008, truncated to 22; 1.167f gives 28.008,
     * truncated to 28.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
        (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3f
        )

    /**
     * Uses a base of 18. A factor of 1.125f gives 20.25, truncated to 20; 1.813f gives 32.634,
     * truncated to 32.
     */
    override val verticalTrackerMediumSizeStepLabelSize: Int =
        (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 18).toInt()

    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0.0f

    /**
     * The fifth and sixth entries both hold 1.091f, so those two SizeRamps get the same leading.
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
        2.455f
        )

    /**
     * Uses a base of 24. A factor of 0.818f gives 19.632, truncated to 19; 2.455f gives 58.92,
     * truncated to 58.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
        (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3.214f
        )

    /**
     * Uses a base of 16. A factor of 0.857f gives 13.712, truncated to 13; 3.214f gives 51.424,
     * truncated to 51.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
        (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0.0f

    /**
     * The secondary label's leading ramp, size ramp, bases and weight are identical in all three
     * sizes.
     */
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
        2.556f
        )

    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
        (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22).toInt()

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
        3.25f
        )

    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
        (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    /**
     * The same 0.75f, 1f and 1.5f steps as the large title pill gap.
     */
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
        1.5f
        )

    override val verticalTrackerMediumSizeTitlePillGap: Int =
        (verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()

    /**
     * As in the medium group, the small bar, spacing and indicator tokens equal the large ones.
     */
    override val verticalTrackerSmallSizeBarRadius: Int = 1000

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
        1f
        )

    override val verticalTrackerSmallSizeBarVerticalPadding: Int =
        (verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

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
        2f
        )

    override val verticalTrackerSmallSizeBarWidth: Int =
        (verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp) * 2).toInt()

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
        1.25f
        )

    override val verticalTrackerSmallSizeContentBottomPadding: Int =
        (verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()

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
        2f
        )

    override val verticalTrackerSmallSizeContentGap: Int =
        (verticalTrackerSmallSizeContentGapRamp.get(sizeRamp) * 2).toInt()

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
        1.25f
        )

    override val verticalTrackerSmallSizeIndicatorContentGap: Int =
        (verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()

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
        1f
        )

    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int =
        (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()

    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int = 24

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
        2f
        )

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
        2f
        )

    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int =
        (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

    /**
     * Small step labels take the medium paragraph label's ramps and bases, leading base 24 and
     * size base 16, with weight 500 instead of 400.
     */
    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0.0f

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
        2.455f
        )

    /**
     * Uses a base of 24. A factor of 1f gives 24; 1.273f gives 30.552, truncated to 30.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
        (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3.214f
        )

    /**
     * Uses a base of 16. A factor of 1.143f gives 18.288, truncated to 18.
     */
    override val verticalTrackerSmallSizeStepLabelSize: Int =
        (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    /**
     * The small paragraph label matches the small step label in every metric except weight.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0.0f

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
        2.455f
        )

    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
        (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3.214f
        )

    /**
     * Uses a base of 16. A factor of 1.286f gives 20.576, truncated to 20.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
        (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0.0f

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
        2.556f
        )

    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
        (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22).toInt()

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
        3.25f
        )

    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
        (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14).toInt()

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
        1.5f
        )

    /**
     * With a base of 8, the small title pill gap is 6, 8 or 12, as in the other two sizes.
     */
    override val verticalTrackerSmallSizeTitlePillGap: Int =
        (verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Supplies font family, tracking, leading, size and weight for each label in the three sizes.
   * Apart from the font families, every value equals the matching one in DimensionsImpl, because
   * the ramps and bases are copied. An edit to a ramp in one class leaves the two disagreeing
   * until it is repeated in the other. Only sizeRamp is taken here, and each Int is fixed when the
   * instance is built.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * The small step, paragraph and secondary labels all use SQUARE_SANS_TEXT.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0.0f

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
        2.455f
        )

    /**
     * Factor times 24, truncated. For example, 0.909f gives 21.816, which becomes 21.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
        (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3.214f
        )

    /**
     * A factor of 0.929f times 16 is 14.864, truncated to 14.
     */
    override val verticalTrackerSmallSizeStepLabelSize: Int =
        (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0.0f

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
        2.455f
        )

    /**
     * Same ramp and base as the small step label, so both labels always share a leading.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
        (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3.214f
        )

    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
        (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0.0f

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
        2.556f
        )

    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
        (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22).toInt()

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
        3.25f
        )

    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
        (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400

    /**
     * All three medium labels use SQUARE_SANS_TEXT.
     */
    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0.0f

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
        2.375f
        )

    /**
     * A factor of 1.75f times 24 is exactly 42; 2.042f gives 49.008, truncated to 49.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
        (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3f
        )

    /**
     * A factor of 0.875f times 18 is 15.75, truncated to 15.
     */
    override val verticalTrackerMediumSizeStepLabelSize: Int =
        (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 18).toInt()

    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0.0f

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
        2.455f
        )

    /**
     * A factor of 1.455f times 24 is 34.92, truncated to 34.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
        (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3.214f
        )

    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
        (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0.0f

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
        2.556f
        )

    /**
     * A factor of 1.222f times 22 is 26.884, truncated to 26.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
        (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22).toInt()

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
        3.25f
        )

    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
        (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    /**
     * The large step label is the only label here set in SQUARE_SANS_DISPLAY. Every other label,
     * including the large paragraph and secondary labels, uses SQUARE_SANS_TEXT.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_DISPLAY

    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0.0f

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
        2.308f
        )

    /**
     * A factor of 1.308f times 28 is 36.624, truncated to 36.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
        (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 28).toInt()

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
        2.632f
        )

    /**
     * A factor of 1.105f times 21 is 23.205, truncated to 23.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int =
        (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 21).toInt()

    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0.0f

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
        2.375f
        )

    /**
     * A factor of 1.5f times 24 is exactly 36; 1.333f gives 31.992, truncated to 31.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
        (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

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
        3f
        )

    /**
     * A factor of 2.188f times 18 is 39.384, truncated to 39.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
        (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 18).toInt()

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        SQUARE_SANS_TEXT

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0.0f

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
        2.556f
        )

    /**
     * A factor of 1.778f times 22 is 39.116, truncated to 39.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
        (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22).toInt()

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
        3.25f
        )

    /**
     * A factor of 2.417f times 14 is 33.838, truncated to 33.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
        (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14).toInt()

    /**
     * Matches the secondary label weight in DimensionsImpl and in the other two sizes.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400
  }
}
