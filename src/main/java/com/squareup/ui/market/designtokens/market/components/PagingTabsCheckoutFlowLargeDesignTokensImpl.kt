/*
 * Supplies the paging-tabs token values as fixed numbers. DimensionsImpl and TypographiesImpl each
 * take a SizeRamp, look up one multiplier per token in a twelve-entry MarketRamp, multiply it by a
 * per-token base and truncate the result to Int. Weights, tracking and font families are constants
 * that ignore the ramp. Every value is computed once at construction, so a different SizeRamp
 * needs a new instance. The outer class itself holds only the color and animation token objects,
 * which are created with no arguments.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Nothing in this class constructs the nested classes; only the three properties at the bottom are
 * built per outer instance.
 */
class PagingTabsCheckoutFlowLargeDesignTokensImpl : PagingTabsDesignTokens {
  /**
   * Both size-class parameters are accepted but never read, so every dimension here varies only
   * with sizeRamp.
   */
  class DimensionsImpl(
    sizeRamp: SizeRamp,
    @Suppress("UNUSED_PARAMETER")
    horizontalSizeClass: MarketHorizontalSizeClass,
    @Suppress("UNUSED_PARAMETER")
    verticalSizeClass: MarketVerticalSizeClass,
  ) : PagingTabsDesignTokens.Dimensions {
    /**
     * Every ramp in this file has 1.0 as its fourth entry, so when sizeRamp selects that entry
     * each derived value equals its base factor exactly.
     */
    override val pagingTabsDividerSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * With a base of 2, the entries 0.5, 1.0 and 2.0 give heights of 1, 2 and 4.
     */
    override val pagingTabsIndicatorHeightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val pagingTabsLargeSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val pagingTabsLargeSizeRowSpacingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val pagingTabsLargeSizeTabContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pagingTabsLargeSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val pagingTabsLargeSizeTabPaddingTopRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * The text leading and size ramps here are repeated verbatim in TypographiesImpl. Each class
     * reads its own copy, so editing one leaves the other's values unchanged.
     */
    override val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    override val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    override val pagingTabsMediumSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val pagingTabsMediumSizeRowSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val pagingTabsMediumSizeTabContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pagingTabsMediumSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pagingTabsMediumSizeTabPaddingTopRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)

    override val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)

    override val pagingTabsSmallSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val pagingTabsSmallSizeRowSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val pagingTabsSmallSizeTabContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pagingTabsSmallSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pagingTabsSmallSizeTabPaddingTopRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * 0.818 and 1.091 each appear twice, so neighbouring entries give the same leading: 1.091 * 24
     * = 26.184, which truncates to 26.
     */
    override val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Badge spacing jumps in one step: with base 2 it is 2 through the fifth entry and 4 from the
     * sixth on.
     */
    override val pagingTabsTabBadgeSpacingRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * Each value indexes its ramp with sizeRamp, multiplies by a base and converts with toInt,
     * which drops the fraction rather than rounding. These lines must stay below the ramps they
     * read, since property initializers run in declaration order. With base 1 the divider is 1 or
     * 2.
     */
    override val pagingTabsDividerSize: Int = (pagingTabsDividerSizeRamp[sizeRamp] * 1).toInt()
    override val pagingTabsIndicatorHeight: Int = (pagingTabsIndicatorHeightRamp[sizeRamp] * 2).toInt()
    override val pagingTabsLargeSizeOverflowGradientWidth: Int = (pagingTabsLargeSizeOverflowGradientWidthRamp[sizeRamp] * 16).toInt()
    /**
     * Truncation lands just under round numbers here: 0.833 * 24 = 19.992 gives 19, and 1.333 * 24
     * = 31.992 gives 31.
     */
    override val pagingTabsLargeSizeRowSpacing: Int = (pagingTabsLargeSizeRowSpacingRamp[sizeRamp] * 24).toInt()
    override val pagingTabsLargeSizeTabContentSpacing: Int = (pagingTabsLargeSizeTabContentSpacingRamp[sizeRamp] * 8).toInt()
    override val pagingTabsLargeSizeTabPaddingBottom: Int = (pagingTabsLargeSizeTabPaddingBottomRamp[sizeRamp] * 12).toInt()
    override val pagingTabsLargeSizeTabPaddingTop: Int = (pagingTabsLargeSizeTabPaddingTopRamp[sizeRamp] * 4).toInt()
    /**
     * 0.938 * 32 = 30.016 gives 30, and 1.938 * 32 = 62.016 gives 62.
     */
    override val pagingTabsLargeSizeTabTextLeading: Int = (pagingTabsLargeSizeTabTextLeadingRamp[sizeRamp] * 32).toInt()
    /**
     * 0.88 * 27 = 23.76 gives 23, and 2.08 * 27 = 56.16 gives 56.
     */
    override val pagingTabsLargeSizeTabTextSize: Int = (pagingTabsLargeSizeTabTextSizeRamp[sizeRamp] * 27).toInt()
    /**
     * Weight is fixed and does not scale with sizeRamp: large and medium use 600, and small uses
     * 500.
     */
    override val pagingTabsLargeSizeTabTextWeight: Int = 600
    override val pagingTabsMediumSizeOverflowGradientWidth: Int = (pagingTabsMediumSizeOverflowGradientWidthRamp[sizeRamp] * 16).toInt()
    override val pagingTabsMediumSizeRowSpacing: Int = (pagingTabsMediumSizeRowSpacingRamp[sizeRamp] * 16).toInt()
    override val pagingTabsMediumSizeTabContentSpacing: Int = (pagingTabsMediumSizeTabContentSpacingRamp[sizeRamp] * 8).toInt()
    override val pagingTabsMediumSizeTabPaddingBottom: Int = (pagingTabsMediumSizeTabPaddingBottomRamp[sizeRamp] * 8).toInt()
    override val pagingTabsMediumSizeTabPaddingTop: Int = (pagingTabsMediumSizeTabPaddingTopRamp[sizeRamp] * 4).toInt()
    /**
     * 0.769 * 28 = 21.532 gives 21, and 2.308 * 28 = 64.624 gives 64.
     */
    override val pagingTabsMediumSizeTabTextLeading: Int = (pagingTabsMediumSizeTabTextLeadingRamp[sizeRamp] * 28).toInt()
    override val pagingTabsMediumSizeTabTextSize: Int = (pagingTabsMediumSizeTabTextSizeRamp[sizeRamp] * 21).toInt()
    override val pagingTabsMediumSizeTabTextWeight: Int = 600
    /**
     * The small overflow gradient uses base 12 rather than 16: 0.667 * 12 = 8.004 gives 8, and
     * 1.333 * 12 = 15.996 gives 15.
     */
    override val pagingTabsSmallSizeOverflowGradientWidth: Int = (pagingTabsSmallSizeOverflowGradientWidthRamp[sizeRamp] * 12).toInt()
    override val pagingTabsSmallSizeRowSpacing: Int = (pagingTabsSmallSizeRowSpacingRamp[sizeRamp] * 16).toInt()
    override val pagingTabsSmallSizeTabContentSpacing: Int = (pagingTabsSmallSizeTabContentSpacingRamp[sizeRamp] * 8).toInt()
    override val pagingTabsSmallSizeTabPaddingBottom: Int = (pagingTabsSmallSizeTabPaddingBottomRamp[sizeRamp] * 8).toInt()
    override val pagingTabsSmallSizeTabPaddingTop: Int = (pagingTabsSmallSizeTabPaddingTopRamp[sizeRamp] * 4).toInt()
    override val pagingTabsSmallSizeTabTextLeading: Int = (pagingTabsSmallSizeTabTextLeadingRamp[sizeRamp] * 24).toInt()
    /**
     * The largest entry, 3.214 * 16 = 51.424, gives 51, and the smallest, 0.857 * 16 = 13.712,
     * gives 13.
     */
    override val pagingTabsSmallSizeTabTextSize: Int = (pagingTabsSmallSizeTabTextSizeRamp[sizeRamp] * 16).toInt()
    override val pagingTabsSmallSizeTabTextWeight: Int = 500
    override val pagingTabsTabBadgeSpacing: Int = (pagingTabsTabBadgeSpacingRamp[sizeRamp] * 2).toInt()
    /**
     * Tracking is 0f for all three sizes and is not derived from any ramp.
     */
    override val pagingTabsLargeSizeTabTextTracking: Float = 0f
    override val pagingTabsMediumSizeTabTextTracking: Float = 0f
    override val pagingTabsSmallSizeTabTextTracking: Float = 0f
  }

  /**
   * Takes only sizeRamp, with no size-class parameters. It adds font families to leading, size,
   * weight and tracking values computed from the same ramps and bases that DimensionsImpl uses, so
   * both classes yield equal numbers for a given sizeRamp only while their copies stay identical.
   */
  class TypographiesImpl(
    sizeRamp: SizeRamp,
  ) : PagingTabsDesignTokens.Typographies {
    /**
     * These ramps must stay above the Int values below that read them, because initializers run
     * top to bottom.
     */
    override val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    override val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    override val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)

    override val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)

    override val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Large and medium use SQUARE_SANS_DISPLAY and small uses SQUARE_SANS_TEXT, chosen regardless
     * of sizeRamp.
     */
    override val pagingTabsLargeSizeTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * 1.406 * 32 = 44.992 gives 44, one short of the rounded value, because toInt truncates.
     */
    override val pagingTabsLargeSizeTabTextLeading: Int = (pagingTabsLargeSizeTabTextLeadingRamp[sizeRamp] * 32).toInt()

    override val pagingTabsLargeSizeTabTextSize: Int = (pagingTabsLargeSizeTabTextSizeRamp[sizeRamp] * 27).toInt()

    override val pagingTabsLargeSizeTabTextTracking: Float = 0f

    override val pagingTabsLargeSizeTabTextWeight: Int = 600

    override val pagingTabsMediumSizeTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val pagingTabsMediumSizeTabTextLeading: Int = (pagingTabsMediumSizeTabTextLeadingRamp[sizeRamp] * 28).toInt()

    /**
     * 0.842 * 21 = 17.682 gives 17, and 2.632 * 21 = 55.272 gives 55.
     */
    override val pagingTabsMediumSizeTabTextSize: Int = (pagingTabsMediumSizeTabTextSizeRamp[sizeRamp] * 21).toInt()

    override val pagingTabsMediumSizeTabTextTracking: Float = 0f

    override val pagingTabsMediumSizeTabTextWeight: Int = 600

    override val pagingTabsSmallSizeTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val pagingTabsSmallSizeTabTextLeading: Int = (pagingTabsSmallSizeTabTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 0.929 * 16 = 14.864 gives 14, and 1.143 * 16 = 18.288 gives 18.
     */
    override val pagingTabsSmallSizeTabTextSize: Int = (pagingTabsSmallSizeTabTextSizeRamp[sizeRamp] * 16).toInt()

    override val pagingTabsSmallSizeTabTextTracking: Float = 0f

    /**
     * As in DimensionsImpl, small text is lighter at 500 while large and medium are 600.
     */
    override val pagingTabsSmallSizeTabTextWeight: Int = 500
  }

  /**
   * LightColors, DarkColors and Animations are created here with no arguments, once per outer
   * instance, so they take no sizeRamp and do not depend on it.
   */
  override val lightColors: PagingTabsDesignTokens.Colors = LightColors()

  override val darkColors: PagingTabsDesignTokens.Colors = DarkColors()

  override val animations: PagingTabsDesignTokens.Animations = Animations()
}
