/*
 * Supplies vertical tracker token values for one variant: colour and animation objects with no
 * overrides of their own, plus two nested classes that derive integer sizes from a SizeRamp. Each
 * scaled value pairs a twelve-entry MarketRamp of multipliers with a fixed base. The value
 * MarketRamp.get returns for sizeRamp is multiplied by that base and cut to an Int with toInt().
 * Every property is a plain initialised val computed once in the constructor, so a different
 * sizeRamp needs a new DimensionsImpl or TypographiesImpl. Large, medium and small tracker sizes
 * each get their own set of properties.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * This class does not create DimensionsImpl or TypographiesImpl; a caller builds them with its own
 * SizeRamp, while the colour and animation objects are fixed per instance of this class.
 */
public class VerticalTrackerCheckoutFlowLargeMonochromeDesignTokensImpl : VerticalTrackerDesignTokens {
  /**
   * The object expression overrides nothing, so every colour comes from defaults declared on
   * VerticalTrackerDesignTokens.Colors. The light and dark properties are two separate empty
   * instances, and neither holds values of its own.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  override val darkColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  /**
   * Same pattern as the colours: every animation token comes from the interface's own defaults.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = object : VerticalTrackerDesignTokens.Animations {}
  /**
   * Holds layout and text-metric values for the large, medium and small tracker sizes. All scaled
   * values derive from sizeRamp alone and are fixed once the constructor finishes.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * A fixed 1000 with no ramp, so it does not change with sizeRamp; it is far larger than any
     * bar width this class produces, which is at most 4.
     */
    override val verticalTrackerLargeSizeBarRadius: Int =
      1000
    /**
     * All twelve factors are 1, but the base below is 0, so this ramp has no visible effect on the
     * result.
     */
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Multiplied by 0, so the padding is 0 at every entry; editing only the ramp will not change
     * it, the base must change as well.
     */
    override val verticalTrackerLargeSizeBarVerticalPadding: Int =
      verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp).times(0f).toInt()
    override val verticalTrackerLargeSizeBarWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Base 2: factors 0.5, 1 and 2 give widths of 1, 2 and 4. The first three entries yield 1, the
     * next four 2 and the last five 4.
     */
    override val verticalTrackerLargeSizeBarWidth: Int =
      verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp).times(2f).toInt()
    override val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Base 16: 0.75 × 16 = 12, 1 × 16 = 16 and 1.25 × 16 = 20. All are exact, so truncation does
     * not alter them.
     */
    override val verticalTrackerLargeSizeContentBottomPadding: Int =
      verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp).times(16f).toInt()
    /**
     * Steps from 1 to 2 at the sixth entry and stays there, so gap values jump once rather than
     * growing gradually.
     */
    override val verticalTrackerLargeSizeContentGapRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Base 2 with factors 1 or 2, giving 2 for the first five entries and 4 for the rest.
     */
    override val verticalTrackerLargeSizeContentGap: Int =
      verticalTrackerLargeSizeContentGapRamp.get(sizeRamp).times(2f).toInt()
    override val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Shares its ramp and base 16 with the content bottom padding, so it is also 12, 16 or 20. The
     * two are separate properties and diverge if only one is edited.
     */
    override val verticalTrackerLargeSizeIndicatorContentGap: Int =
      verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp).times(16f).toInt()
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Like the bar's vertical padding, the 0 base makes this 0 at every entry.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int =
      verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp).times(0f).toInt()
    override val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    /**
     * Height and width are fixed at 24 and are not multiplied by the indicator size ramp above.
     * That ramp is exposed as its own property and plays no part in these two values.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int =
      24
    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int =
      24
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Same ramp and base as the content gap: 2 for the first five entries and 4 after.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int =
      verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp).times(2f).toInt()
    /**
     * Twelve non-decreasing multipliers with 1 at the fourth entry, as in every ramp here.
     * Wherever get(sizeRamp) returns that entry, the token equals its base, e.g. 28 for this
     * leading.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    /**
     * Truncates rather than rounds: the first entry gives 0.769 × 28 = 21.532, stored as 21, and
     * the last gives 2.308 × 28 = 64.624, stored as 64. The Int bases 28 and 21 are multiplied
     * just as the Float bases elsewhere, so the mixed literal types do not change the result.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp).times(28).toInt()
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * Base 21: 0.842 × 21 = 17.682 gives 17, the fourth entry gives 21, and 2.632 × 21 = 55.272
     * gives 55.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp).times(21).toInt()
    /**
     * Large step labels use weight 600; medium and small step labels use 500, and every paragraph
     * and secondary label uses 400.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600
    /**
     * Tracking is 0 for every text style in this class and in TypographiesImpl.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * Base 24: 0.917 × 24 = 22.008 gives 22, and the last entry 2.375 × 24 is exactly 57.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Base 18: 0.813 × 18 = 14.634 gives 14, and 3 × 18 gives 54. The medium step label below uses
     * this same ramp and base.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp).times(18f).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    /**
     * Base 22: 0.889 × 22 = 19.558 gives 19, and 2.556 × 22 = 56.232 gives 56. Secondary label
     * ramps and bases are the same for all three sizes.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp).times(22f).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    /**
     * Base 14: the last entry gives 3.25 × 14 = 45.5, stored as 45, a case where toInt() drops a
     * half that rounding would have raised.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp).times(14f).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f
    /**
     * Rises from 1 to 1.5 at the sixth entry and stays flat after that.
     */
    override val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Base 8: factors 0.75, 1 and 1.5 give 6, 8 and 12.
     */
    override val verticalTrackerLargeSizeTitlePillGap: Int =
      verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp).times(8f).toInt()
    /**
     * The medium block repeats the large block's bar, gap, padding, indicator, secondary label and
     * title pill values exactly. Only the step label and paragraph label values differ from the
     * large size.
     */
    public override val verticalTrackerMediumSizeBarRadius: Int =
      1000
    public override val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    public override val verticalTrackerMediumSizeBarVerticalPadding: Int =
      verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp).times(0f).toInt()
    public override val verticalTrackerMediumSizeBarWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    public override val verticalTrackerMediumSizeBarWidth: Int =
      verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp).times(2f).toInt()
    public override val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    public override val verticalTrackerMediumSizeContentBottomPadding: Int =
      verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp).times(16f).toInt()
    public override val verticalTrackerMediumSizeContentGapRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    public override val verticalTrackerMediumSizeContentGap: Int =
      verticalTrackerMediumSizeContentGapRamp.get(sizeRamp).times(2f).toInt()
    public override val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    public override val verticalTrackerMediumSizeIndicatorContentGap: Int =
      verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp).times(16f).toInt()
    public override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    public override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int =
      verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp).times(0f).toInt()
    public override val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    public override val verticalTrackerMediumSizeIndicatorSizeHeight: Int =
      24
    public override val verticalTrackerMediumSizeIndicatorSizeWidth: Int =
      24
    public override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    public override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int =
      verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp).times(2f).toInt()
    public override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * Uses the large paragraph label's leading ramp and base 24, so medium step labels get the
     * same line height as large paragraphs, e.g. 22 at the first entry and 57 at the last.
     */
    public override val verticalTrackerMediumSizeStepLabelLeading: Int =
      verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    public override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Likewise matches the large paragraph size: base 18, giving 14 at the first entry and 54 at
     * the last.
     */
    public override val verticalTrackerMediumSizeStepLabelSize: Int =
      verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp).times(18f).toInt()
    public override val verticalTrackerMediumSizeStepLabelWeight: Int = 500
    public override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    public override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Base 24 with a flatter ramp than the large paragraph: 0.818 × 24 = 19.632 gives 19, and
     * 2.455 × 24 = 58.92 gives 58.
     */
    public override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    public override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Base 16: 0.857 × 16 = 13.712 gives 13, the fourth entry gives 16, and 3.214 × 16 = 51.424
     * gives 51.
     */
    public override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp).times(16f).toInt()
    public override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400
    public override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    public override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    public override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp).times(22f).toInt()
    public override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    public override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp).times(14f).toInt()
    public override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400
    public override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    public override val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    public override val verticalTrackerMediumSizeTitlePillGap: Int =
      verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp).times(8f).toInt()
    /**
     * The small block repeats medium's non-text values. Its step label takes the medium
     * paragraph's ramps and bases, so small step labels and small paragraphs share leading and
     * size and differ only in weight, 500 against 400.
     */
    public override val verticalTrackerSmallSizeBarRadius: Int =
      1000
    public override val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    public override val verticalTrackerSmallSizeBarVerticalPadding: Int =
      verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp).times(0f).toInt()
    public override val verticalTrackerSmallSizeBarWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    public override val verticalTrackerSmallSizeBarWidth: Int =
      verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp).times(2f).toInt()
    public override val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    public override val verticalTrackerSmallSizeContentBottomPadding: Int =
      verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp).times(16f).toInt()
    public override val verticalTrackerSmallSizeContentGapRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    public override val verticalTrackerSmallSizeContentGap: Int =
      verticalTrackerSmallSizeContentGapRamp.get(sizeRamp).times(2f).toInt()
    public override val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    public override val verticalTrackerSmallSizeIndicatorContentGap: Int =
      verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp).times(16f).toInt()
    public override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    public override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int =
      verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp).times(0f).toInt()
    public override val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    public override val verticalTrackerSmallSizeIndicatorSizeHeight: Int =
      24
    public override val verticalTrackerSmallSizeIndicatorSizeWidth: Int =
      24
    public override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    public override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int =
      verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp).times(2f).toInt()
    public override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Computed exactly like the small paragraph leading below: 19 at the first entry and 58 at the
     * last.
     */
    public override val verticalTrackerSmallSizeStepLabelLeading: Int =
      verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    public override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    public override val verticalTrackerSmallSizeStepLabelSize: Int =
      verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp).times(16f).toInt()
    public override val verticalTrackerSmallSizeStepLabelWeight: Int = 500
    public override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f
    public override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    public override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    public override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    public override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp).times(16f).toInt()
    public override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400
    public override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f
    public override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    public override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp).times(22f).toInt()
    public override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    public override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp).times(14f).toInt()
    public override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
    public override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    public override val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    public override val verticalTrackerSmallSizeTitlePillGap: Int =
      verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp).times(8f).toInt()
  }
  /**
   * Repeats the text metrics of DimensionsImpl with the same ramps, bases and weights, and adds a
   * font family for each style; it takes only sizeRamp. Editing a value in one class leaves the
   * other unchanged, so both must be updated to keep the two sets equal.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * Each ramp here is its own MarketRamp instance built from the same literals as in
     * DimensionsImpl, not a shared reference.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    /**
     * Same computation as in DimensionsImpl, so for one sizeRamp the two classes give equal
     * values, e.g. 21 at the first entry.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp).times(28).toInt()
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp).times(21).toInt()
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600
    /**
     * The large step label is the only style given SQUARE_SANS_DISPLAY; every other style in this
     * class uses SQUARE_SANS_TEXT.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp).times(18f).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp).times(22f).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp).times(14f).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f
    /**
     * As in DimensionsImpl, the medium step label reuses the large paragraph's numbers: leading
     * from 22 to 57 and size from 14 to 54 across the ramp.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
      verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val verticalTrackerMediumSizeStepLabelSize: Int =
      verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp).times(18f).toInt()
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500
    /**
     * Unlike the large step label, the medium step label uses the text family, together with its
     * weight of 500.
     */
    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp).times(16f).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp).times(22f).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp).times(14f).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    /**
     * The small step label and small paragraph label are computed identically, giving leading from
     * 19 to 58 and size from 13 to 51. They differ only in weight.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
      verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerSmallSizeStepLabelSize: Int =
      verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp).times(16f).toInt()
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500
    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp).times(16f).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f
    /**
     * Secondary label values are the same at all three sizes: leading from 19 to 56 and size from
     * 12 to 45 between the ramp's first and last entries.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp).times(22f).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp).times(14f).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
  }
}
