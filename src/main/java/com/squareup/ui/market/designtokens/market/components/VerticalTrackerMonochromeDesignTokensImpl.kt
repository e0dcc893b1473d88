/*
 * Supplies the vertical tracker's monochrome design tokens: empty color and animation token
 * objects, plus two nested classes that turn a SizeRamp into concrete layout and text values.
 * DimensionsImpl and TypographiesImpl each declare one twelve-factor MarketRamp per scaled token.
 * Each then computes every scaled value once, at construction, as a base number times the factor
 * its ramp returns for the given sizeRamp, truncated to Int. Fixed tokens ignore the ramp: bar
 * radius, indicator size, tracking, weight and font family. The two classes repeat the same label
 * ramps and bases, so for one sizeRamp they report equal label sizes and leadings, and an edit to
 * one must be mirrored in the other to keep them equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The nested classes are not marked inner, so they hold no reference to an instance of this class.
 * Callers construct them directly with a SizeRamp (and size classes for DimensionsImpl); this
 * class creates neither of them.
 */
class VerticalTrackerMonochromeDesignTokensImpl : VerticalTrackerDesignTokens {
  /**
   * An anonymous object that overrides nothing compiles only when every Colors member already has
   * a body in the interface, so these tokens come entirely from the interface. The light and dark
   * objects are separate instances with identical empty bodies, so both themes resolve to the same
   * colors.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  override val darkColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  /**
   * Like the color objects, this overrides nothing, so every animation token is the interface's
   * own.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = object : VerticalTrackerDesignTokens.Animations {}

  // Each ramp holds one scale factor per size-ramp step; sizes below multiply a base value by the
  // factor picked for the current sizeRamp and truncate to Int.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * Kotlin runs property initializers top to bottom, so every ramp must stay declared above the
     * sizes that read it. Moving a size above its ramp would call get on a still-null field and
     * throw during construction. Every ramp here has 1.0 in its fourth position, so the SizeRamp
     * that picks that position yields each base value unchanged.
     */
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * With base 2, bar width is 2 × 0.5 = 1 for the first three positions, 2 for positions four to
     * seven, and 2 × 2 = 4 for the last five.
     */
    override val verticalTrackerLargeSizeBarWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    /**
     * With base 16 this gives 12, 16 or 20 (factors 0.75, 1.0, 1.25). The same factors drive the
     * indicator-content gap and both of these tokens in all three sizes.
     */
    override val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Doubles from the sixth position on, so with base 2 the content gap is either 2 or 4.
     */
    override val verticalTrackerLargeSizeContentGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    /**
     * Same shape as the content gap ramp; base 2 gives an indicator vertical padding of 2 or 4.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    /**
     * Applied to base 26, the float products land just off whole numbers, so truncation decides
     * the result: 26 × 0.769 ≈ 19.994 gives 19, while 26 × 1.077 ≈ 28.002 gives 28.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    /**
     * With base 19, truncation can merge or drop steps. Position one gives 19 × 0.842 ≈ 15.998,
     * which becomes 15, not 16. Positions two and three both give 17 (17.005 and 17.993). Position
     * eight gives 26.999, which becomes 26.
     */
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * The medium step label leading reuses these exact factors. At base 24, 0.917 gives 22.008 →
     * 22 and 2.042 gives 49.008 → 49.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * At base 16, the positions give 13, 14, 15, 16, 18, 20, 22, 24, 29, 35, 42, 48. The medium
     * step label size uses the same factors and base, so the two tokens always match.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    /**
     * At base 18, truncation cuts close: 18 × 1.222 ≈ 21.996 becomes 21 and 18 × 2.222 ≈ 39.996
     * becomes 39, while 18 × 1.556 ≈ 28.008 becomes 28. Secondary leading uses these factors in
     * all three sizes.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    /**
     * Base 12 gives 11 for the first three positions, then 12, 14, 15, 18, 20, 24, 29, 33, 39.
     * Both 12 × 1.333 ≈ 15.996 and 12 × 2.833 ≈ 33.996 truncate down.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    /**
     * With base 8, the title-pill gap is 6, 8 or 12.
     */
    override val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The medium ramps repeat the large ones except for the label rows. Medium step label takes
     * the large paragraph factors, and medium paragraph takes its own row.
     */
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val verticalTrackerMediumSizeBarWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val verticalTrackerMediumSizeContentGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    /**
     * At base 22: 22 × 0.818 ≈ 17.996 becomes 17, 22 × 1.636 ≈ 35.992 becomes 35, and 22 × 2.045 ≈
     * 44.99 becomes 44. Positions five and six share 1.091, so both give 24.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * At base 14, the positions give 11, 11, 13, 14, 16, 18, 20, 21, 27, 32, 37, 44. The first
     * factor's 11.998 truncates to 11 and the last one's 44.996 to 44.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The small ramps repeat the medium ones, except that the small step label takes the medium
     * paragraph factors. So small step label and small paragraph label share both ramps and bases.
     */
    override val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val verticalTrackerSmallSizeBarWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val verticalTrackerSmallSizeContentGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Fixed at 1000 for every sizeRamp, far larger than the computed bar width of 1 to 4.
     */
    override val verticalTrackerLargeSizeBarRadius: Int =
      1000
    /**
     * A zero base makes this 0 for any finite factor, so editing the ramp cannot change it; only
     * the base can.
     */
    override val verticalTrackerLargeSizeBarVerticalPadding: Int =
      (0.0f * verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeBarWidth: Int =
      (2.0f * verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeContentBottomPadding: Int =
      (16.0f * verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeContentGap: Int =
      (2.0f * verticalTrackerLargeSizeContentGapRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeIndicatorContentGap: Int =
      (16.0f * verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp)).toInt()
    /**
     * Zero base again: the result stays 0 whatever factor the ramp returns.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int =
      (0.0f * verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * Fixed at 24 for every sizeRamp. The width below matches, so the indicator stays square while
     * the labels beside it scale.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int =
      24
    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int =
      24
    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int =
      (2.0f * verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * Leading and size scale from separate bases (26 and 19), so their pair varies by position: 19
     * and 15 at position one, 26 and 19 at position four.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      (26.0f * verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      (19.0f * verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp)).toInt()
    /**
     * Tracking is a constant 0 Float for every label and is never ramp-scaled.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float =
      0f
    /**
     * Weight is a plain number: 600 here, 500 for the medium and small step labels, and 400 for
     * every paragraph and secondary label.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int =
      600
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      (24.0f * verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      (16.0f * verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float =
      0f
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int =
      400
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      (18.0f * verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      (12.0f * verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float =
      0f
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int =
      400
    override val verticalTrackerLargeSizeTitlePillGap: Int =
      (8.0f * verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp)).toInt()
    /**
     * The medium bar, padding, gap, indicator and title-pill tokens use the same bases and factors
     * as the large ones, so they produce identical values; only the label tokens differ between
     * sizes.
     */
    override val verticalTrackerMediumSizeBarRadius: Int =
      1000
    override val verticalTrackerMediumSizeBarVerticalPadding: Int =
      (0.0f * verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeBarWidth: Int =
      (2.0f * verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeContentBottomPadding: Int =
      (16.0f * verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeContentGap: Int =
      (2.0f * verticalTrackerMediumSizeContentGapRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeIndicatorContentGap: Int =
      (16.0f * verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int =
      (0.0f * verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int =
      24
    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int =
      24
    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int =
      (2.0f * verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * Uses base 24 with the large paragraph leading factors, and the size below uses base 16 with
     * the large paragraph size factors. So the medium step label always equals the large paragraph
     * label in leading and size, and differs only in weight (500 versus 400).
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
      (24.0f * verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepLabelSize: Int =
      (16.0f * verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking: Float =
      0f
    override val verticalTrackerMediumSizeStepLabelWeight: Int =
      500
    /**
     * The medium paragraph label drops to bases 22 and 14 and uses its own ramps.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      (22.0f * verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      (14.0f * verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float =
      0f
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int =
      400
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      (18.0f * verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      (12.0f * verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float =
      0f
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int =
      400
    override val verticalTrackerMediumSizeTitlePillGap: Int =
      (8.0f * verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp)).toInt()
    /**
     * The small structural tokens repeat the medium and large bases and factors, so a bar or
     * indicator looks the same at every tracker size.
     */
    override val verticalTrackerSmallSizeBarRadius: Int =
      1000
    override val verticalTrackerSmallSizeBarVerticalPadding: Int =
      (0.0f * verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeBarWidth: Int =
      (2.0f * verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeContentBottomPadding: Int =
      (16.0f * verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeContentGap: Int =
      (2.0f * verticalTrackerSmallSizeContentGapRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeIndicatorContentGap: Int =
      (16.0f * verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int =
      (0.0f * verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int =
      24
    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int =
      24
    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int =
      (2.0f * verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * Bases 22 and 14 on the same ramps as the small paragraph label. So step and paragraph labels
     * get equal size and leading at every position, and are told apart only by weight, 500 versus
     * 400.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
      (22.0f * verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepLabelSize: Int =
      (14.0f * verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking: Float =
      0f
    override val verticalTrackerSmallSizeStepLabelWeight: Int =
      500
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      (22.0f * verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      (14.0f * verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float =
      0f
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int =
      400
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      (18.0f * verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      (12.0f * verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float =
      0f
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int =
      400
    override val verticalTrackerSmallSizeTitlePillGap: Int =
      (8.0f * verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp)).toInt()
  }

  /**
   * Takes only a SizeRamp. It repeats the label ramps, bases, tracking and weights of
   * DimensionsImpl and adds font families. Built with the same sizeRamp, both classes report equal
   * label values; changing a factor or base here without the matching change there makes them
   * disagree.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * The same top-to-bottom initialization rule applies: these ramps must stay above the computed
     * values that read them.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    /**
     * At position four the factors are 1.0, so leading and size come out exactly 26 and 19. At
     * position one they come out 19 and 15.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      (26.0f * verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      (19.0f * verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp)).toInt()
    /**
     * Constant, like every tracking token in both classes.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float =
      0f
    override val verticalTrackerLargeSizeStepLabelWeight: Int =
      600
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      (24.0f * verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      (16.0f * verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float =
      0f
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int =
      400
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      (18.0f * verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      (12.0f * verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float =
      0f
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int =
      400
    /**
     * Equal to the large paragraph leading and size at every position, because the factors and
     * bases are the same.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
      (24.0f * verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepLabelSize: Int =
      (16.0f * verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking: Float =
      0f
    override val verticalTrackerMediumSizeStepLabelWeight: Int =
      500
    /**
     * At position one, 22 × 0.818 and 14 × 0.857 truncate to 17 and 11.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      (22.0f * verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      (14.0f * verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float =
      0f
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int =
      400
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      (18.0f * verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      (12.0f * verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float =
      0f
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int =
      400
    /**
     * Same factors and bases as the small paragraph label, and as the medium paragraph label, so
     * all three produce identical numbers.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
      (22.0f * verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepLabelSize: Int =
      (14.0f * verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking: Float =
      0f
    override val verticalTrackerSmallSizeStepLabelWeight: Int =
      500
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      (22.0f * verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      (14.0f * verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float =
      0f
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int =
      400
    /**
     * Every secondary label uses bases 18 and 12 with one shared ramp pair, so secondary text is
     * the same in all three sizes.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      (18.0f * verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      (12.0f * verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp)).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float =
      0f
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int =
      400
    /**
     * Font families are fixed, not ramp-scaled. Every label here uses the text family except the
     * large step label, which uses the display family.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * The only label set to the display family. It also carries the 600 weight and base 19 size.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
