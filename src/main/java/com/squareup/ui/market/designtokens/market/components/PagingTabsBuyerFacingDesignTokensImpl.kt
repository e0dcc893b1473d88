/*
 * Supplies the buyer-facing paging-tabs design tokens: empty color and animation sets, plus two
 * nested classes that turn a SizeRamp into integer dimensions and text metrics. Each scaled token
 * pairs a MarketRamp of per-step factors with a fixed base. Its value is the factor the ramp
 * returns for the constructor's sizeRamp, times that base, cut to an Int by toInt. DimensionsImpl
 * and TypographiesImpl repeat the same text ramps and bases, so for one sizeRamp they give equal
 * text sizes and leadings. Every value is a read-only property; the vals are computed once, at
 * construction.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The outer class has no state of its own. DimensionsImpl and TypographiesImpl are nested, not
 * inner, so callers build them directly with a SizeRamp and need no outer instance.
 */
public class PagingTabsBuyerFacingDesignTokensImpl() : PagingTabsDesignTokens {

  /**
   * The anonymous object overrides nothing, so it compiles only because every Colors member has a
   * default in the interface, and those defaults are what callers get. The dark set below works
   * the same way.
   */
  public override val lightColors: PagingTabsDesignTokens.Colors = object : PagingTabsDesignTokens.Colors {}

  public override val darkColors: PagingTabsDesignTokens.Colors = object : PagingTabsDesignTokens.Colors {}

  /**
   * Like the color sets, this empty object takes every Animations member from the interface
   * defaults.
   */
  public override val animations: PagingTabsDesignTokens.Animations = object : PagingTabsDesignTokens.Animations {}

  /**
   * Resolves every paging-tabs dimension once, when the object is built, from sizeRamp alone; the
   * two size-class parameters are stored but no property here reads them. Kotlin runs property
   * initializers top to bottom, so each ramp must stay declared above the scaled Int that reads
   * it. If the order were swapped, the ramp would still be unset when its Int is computed.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : PagingTabsDesignTokens.Dimensions {

    /**
     * Steps up to xl give 1 and steps from xxl up give 2. With the ×1 base below, the divider is
     * therefore always 1 or 2.
     */
    override val pagingTabsDividerSizeRamp: MarketRamp = MarketRamp(
      xxxs = 1f,
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 2f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
    )

    /**
     * Multiplying by 1 leaves the factor unchanged, so toInt only drops the fraction; every factor
     * in this ramp is whole, so nothing is lost.
     */
    override val pagingTabsDividerSize : Int = (pagingTabsDividerSizeRamp.get(sizeRamp) * 1).toInt()

    /**
     * The smallest three steps use 0.5, so the indicator can shrink to half its base height.
     */
    override val pagingTabsIndicatorHeightRamp: MarketRamp = MarketRamp(
      xxxs = 0.5f,
      xxs = 0.5f,
      xs = 0.5f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 2f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
    )

    /**
     * A factor of 0.5 times the base 2 gives 1, and a factor of 2 gives 4, so the height spans 1
     * to 4.
     */
    override val pagingTabsIndicatorHeight : Int = (pagingTabsIndicatorHeightRamp.get(sizeRamp) * 2).toInt()

    /**
     * Three factors are used here: 0.75 below s, 1 for s and m, and 1.25 from l up.
     */
    override val pagingTabsLargeSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.25f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxxl = 1.25f,
      xxxxxl = 1.25f,
      xxxxxxl = 1.25f,
    )

    /**
     * Base 16: 0.75 gives 12, 1 gives 16 and 1.25 gives 20. All three are exact, so truncation
     * changes nothing here.
     */
    override val pagingTabsLargeSizeOverflowGradientWidth : Int = (pagingTabsLargeSizeOverflowGradientWidthRamp.get(sizeRamp) * 16).toInt()

    /**
     * The thirds are stored as rounded decimals (0.833, 1.333), so their products land just under
     * whole numbers.
     */
    override val pagingTabsLargeSizeRowSpacingRamp: MarketRamp = MarketRamp(
      xxxs = 0.833f,
      xxs = 0.833f,
      xs = 0.833f,
      s = 1f,
      m = 1f,
      l = 1.333f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.333f,
      xxxxxl = 1.333f,
      xxxxxxl = 1.333f,
    )

    /**
     * toInt truncates toward zero instead of rounding, so 0.833 × 24 = 19.992 becomes 19 and 1.333
     * × 24 = 31.992 becomes 31, not 20 and 32.
     */
    override val pagingTabsLargeSizeRowSpacing : Int = (pagingTabsLargeSizeRowSpacingRamp.get(sizeRamp) * 24).toInt()

    override val pagingTabsLargeSizeTabContentSpacingRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    /**
     * Base 8: 0.75 gives 6, 1 gives 8 and 1.5 gives 12.
     */
    override val pagingTabsLargeSizeTabContentSpacing : Int = (pagingTabsLargeSizeTabContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val pagingTabsLargeSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(
      xxxs = 0.667f,
      xxs = 0.667f,
      xs = 0.667f,
      s = 1f,
      m = 1f,
      l = 1.333f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.333f,
      xxxxxl = 1.333f,
      xxxxxxl = 1.333f,
    )

    /**
     * Base 16: 0.667 × 16 = 10.672 truncates to 10 and 1.333 × 16 = 21.328 truncates to 21.
     */
    override val pagingTabsLargeSizeTabPaddingBottom : Int = (pagingTabsLargeSizeTabPaddingBottomRamp.get(sizeRamp) * 16).toInt()

    override val pagingTabsLargeSizeTabPaddingTopRamp: MarketRamp = MarketRamp(
      xxxs = 0.5f,
      xxs = 0.5f,
      xs = 0.5f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    /**
     * Base 4: 0.5 gives 2 and 1.5 gives 6.
     */
    override val pagingTabsLargeSizeTabPaddingTop : Int = (pagingTabsLargeSizeTabPaddingTopRamp.get(sizeRamp) * 4).toInt()

    /**
     * This text ramp has one factor per step instead of a few plateaus. Its values match the
     * leading ramp in TypographiesImpl, so a change here must be made there too or the two classes
     * will disagree.
     */
    override val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxxs = 0.875f,
      xxs = 0.875f,
      xs = 0.938f,
      s = 1f,
      m = 1f,
      l = 1.125f,
      xl = 1.188f,
      xxl = 1.25f,
      xxxl = 1.406f,
      xxxxl = 1.594f,
      xxxxxl = 1.75f,
      xxxxxxl = 1.938f,
    )

    /**
     * Base 32: 0.875 gives 28, while 0.938 × 32 = 30.016 truncates to 30.
     */
    override val pagingTabsLargeSizeTabTextLeading : Int = (pagingTabsLargeSizeTabTextLeadingRamp.get(sizeRamp) * 32).toInt()

    override val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      xxxs = 0.88f,
      xxs = 0.92f,
      xs = 0.96f,
      s = 1f,
      m = 1.08f,
      l = 1.16f,
      xl = 1.24f,
      xxl = 1.32f,
      xxxl = 1.52f,
      xxxxl = 1.72f,
      xxxxxl = 1.88f,
      xxxxxxl = 2.08f,
    )

    /**
     * Base 32: xxxs gives 0.88 × 32 = 28.16, so 28, and xxxxxxl gives 2.08 × 32 = 66.56, so 66.
     */
    override val pagingTabsLargeSizeTabTextSize : Int = (pagingTabsLargeSizeTabTextSizeRamp.get(sizeRamp) * 32).toInt()

    /**
     * Tracking and weight are plain constants, so sizeRamp does not change them. TypographiesImpl
     * repeats the same numbers.
     */
    override val pagingTabsLargeSizeTabTextTracking : Float = -1.5f

    override val pagingTabsLargeSizeTabTextWeight : Int = 400

    override val pagingTabsMediumSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.25f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxxl = 1.25f,
      xxxxxl = 1.25f,
      xxxxxxl = 1.25f,
    )

    override val pagingTabsMediumSizeOverflowGradientWidth : Int = (pagingTabsMediumSizeOverflowGradientWidthRamp.get(sizeRamp) * 16).toInt()

    override val pagingTabsMediumSizeRowSpacingRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.25f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxxl = 1.25f,
      xxxxxl = 1.25f,
      xxxxxxl = 1.25f,
    )

    /**
     * Base 24: 0.75 gives 18, 1 gives 24 and 1.25 gives 30.
     */
    override val pagingTabsMediumSizeRowSpacing : Int = (pagingTabsMediumSizeRowSpacingRamp.get(sizeRamp) * 24).toInt()

    override val pagingTabsMediumSizeTabContentSpacingRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    override val pagingTabsMediumSizeTabContentSpacing : Int = (pagingTabsMediumSizeTabContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val pagingTabsMediumSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    /**
     * Base 12: 0.75 gives 9 and 1.5 gives 18.
     */
    override val pagingTabsMediumSizeTabPaddingBottom : Int = (pagingTabsMediumSizeTabPaddingBottomRamp.get(sizeRamp) * 12).toInt()

    override val pagingTabsMediumSizeTabPaddingTopRamp: MarketRamp = MarketRamp(
      xxxs = 0.5f,
      xxs = 0.5f,
      xs = 0.5f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    override val pagingTabsMediumSizeTabPaddingTop : Int = (pagingTabsMediumSizeTabPaddingTopRamp.get(sizeRamp) * 4).toInt()

    override val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxxs = 0.769f,
      xxs = 0.846f,
      xs = 0.923f,
      s = 1f,
      m = 1.077f,
      l = 1.154f,
      xl = 1.231f,
      xxl = 1.308f,
      xxxl = 1.5f,
      xxxxl = 1.769f,
      xxxxxl = 2f,
      xxxxxxl = 2.308f,
    )

    /**
     * Base 24: 0.769 × 24 = 18.456 truncates to 18 and 2.308 × 24 = 55.392 truncates to 55.
     */
    override val pagingTabsMediumSizeTabTextLeading : Int = (pagingTabsMediumSizeTabTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      xxxs = 0.842f,
      xxs = 0.895f,
      xs = 0.947f,
      s = 1f,
      m = 1.105f,
      l = 1.211f,
      xl = 1.316f,
      xxl = 1.421f,
      xxxl = 1.737f,
      xxxxl = 2.053f,
      xxxxxl = 2.316f,
      xxxxxxl = 2.632f,
    )

    /**
     * Base 24: 0.842 × 24 = 20.208 truncates to 20 and 2.632 × 24 = 63.168 truncates to 63.
     */
    override val pagingTabsMediumSizeTabTextSize : Int = (pagingTabsMediumSizeTabTextSizeRamp.get(sizeRamp) * 24).toInt()

    override val pagingTabsMediumSizeTabTextTracking : Float = -0.5f

    override val pagingTabsMediumSizeTabTextWeight : Int = 400

    override val pagingTabsSmallSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(
      xxxs = 0.667f,
      xxs = 0.667f,
      xs = 0.667f,
      s = 1f,
      m = 1f,
      l = 1.333f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.333f,
      xxxxxl = 1.333f,
      xxxxxxl = 1.333f,
    )

    /**
     * Base 12: 0.667 gives 8.004, so 8, while 1.333 gives 15.996, which also truncates to 15, not
     * 16.
     */
    override val pagingTabsSmallSizeOverflowGradientWidth : Int = (pagingTabsSmallSizeOverflowGradientWidthRamp.get(sizeRamp) * 12).toInt()

    override val pagingTabsSmallSizeRowSpacingRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.25f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxxl = 1.25f,
      xxxxxl = 1.25f,
      xxxxxxl = 1.25f,
    )

    /**
     * Base 16: 0.75 gives 12, 1 gives 16 and 1.25 gives 20.
     */
    override val pagingTabsSmallSizeRowSpacing : Int = (pagingTabsSmallSizeRowSpacingRamp.get(sizeRamp) * 16).toInt()

    override val pagingTabsSmallSizeTabContentSpacingRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    override val pagingTabsSmallSizeTabContentSpacing : Int = (pagingTabsSmallSizeTabContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val pagingTabsSmallSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(
      xxxs = 0.75f,
      xxs = 0.75f,
      xs = 0.75f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    /**
     * Base 12, as for the medium size: 0.75 gives 9 and 1.5 gives 18.
     */
    override val pagingTabsSmallSizeTabPaddingBottom : Int = (pagingTabsSmallSizeTabPaddingBottomRamp.get(sizeRamp) * 12).toInt()

    override val pagingTabsSmallSizeTabPaddingTopRamp: MarketRamp = MarketRamp(
      xxxs = 0.5f,
      xxs = 0.5f,
      xs = 0.5f,
      s = 1f,
      m = 1f,
      l = 1.5f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
    )

    override val pagingTabsSmallSizeTabPaddingTop : Int = (pagingTabsSmallSizeTabPaddingTopRamp.get(sizeRamp) * 4).toInt()

    override val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxxs = 0.818f,
      xxs = 0.818f,
      xs = 0.909f,
      s = 1f,
      m = 1.091f,
      l = 1.091f,
      xl = 1.273f,
      xxl = 1.455f,
      xxxl = 1.636f,
      xxxxl = 1.818f,
      xxxxxl = 2.045f,
      xxxxxxl = 2.455f,
    )

    /**
     * Base 16: 0.818 × 16 = 13.088 truncates to 13. The m and l steps share 1.091, so both give
     * 17.
     */
    override val pagingTabsSmallSizeTabTextLeading : Int = (pagingTabsSmallSizeTabTextLeadingRamp.get(sizeRamp) * 16).toInt()

    override val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      xxxs = 0.857f,
      xxs = 0.857f,
      xs = 0.929f,
      s = 1f,
      m = 1.143f,
      l = 1.286f,
      xl = 1.429f,
      xxl = 1.571f,
      xxxl = 1.929f,
      xxxxl = 2.286f,
      xxxxxl = 2.714f,
      xxxxxxl = 3.214f,
    )

    /**
     * Base 16: 0.857 × 16 = 13.712 truncates to 13 and 3.214 × 16 = 51.424 truncates to 51.
     */
    override val pagingTabsSmallSizeTabTextSize : Int = (pagingTabsSmallSizeTabTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Small tabs use zero tracking, where the medium and large sizes use negative values.
     */
    override val pagingTabsSmallSizeTabTextTracking : Float = 0f

    override val pagingTabsSmallSizeTabTextWeight : Int = 400

    override val pagingTabsTabBadgeSpacingRamp: MarketRamp = MarketRamp(
      xxxs = 1f,
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 2f,
      xl = 2f,
      xxl = 2f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
    )

    /**
     * Base 2: steps up to m give 2 and steps from l up give 4.
     */
    override val pagingTabsTabBadgeSpacing : Int = (pagingTabsTabBadgeSpacingRamp.get(sizeRamp) * 2).toInt()
  }

  /**
   * Holds only the text tokens, keyed by sizeRamp alone. Its ramps, bases, tracking and weights
   * equal those in DimensionsImpl, so the two classes give identical numbers for the same
   * sizeRamp. Here every ramp is declared before any scaled Int, which keeps initialization order
   * valid even though the ramps are grouped apart from their users.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : PagingTabsDesignTokens.Typographies {

    override val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxxs = 0.875f,
      xxs = 0.875f,
      xs = 0.938f,
      s = 1f,
      m = 1f,
      l = 1.125f,
      xl = 1.188f,
      xxl = 1.25f,
      xxxl = 1.406f,
      xxxxl = 1.594f,
      xxxxxl = 1.75f,
      xxxxxxl = 1.938f,
    )

    override val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      xxxs = 0.88f,
      xxs = 0.92f,
      xs = 0.96f,
      s = 1f,
      m = 1.08f,
      l = 1.16f,
      xl = 1.24f,
      xxl = 1.32f,
      xxxl = 1.52f,
      xxxxl = 1.72f,
      xxxxxl = 1.88f,
      xxxxxxl = 2.08f,
    )

    override val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxxs = 0.769f,
      xxs = 0.846f,
      xs = 0.923f,
      s = 1f,
      m = 1.077f,
      l = 1.154f,
      xl = 1.231f,
      xxl = 1.308f,
      xxxl = 1.5f,
      xxxxl = 1.769f,
      xxxxxl = 2f,
      xxxxxxl = 2.308f,
    )

    override val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      xxxs = 0.842f,
      xxs = 0.895f,
      xs = 0.947f,
      s = 1f,
      m = 1.105f,
      l = 1.211f,
      xl = 1.316f,
      xxl = 1.421f,
      xxxl = 1.737f,
      xxxxl = 2.053f,
      xxxxxl = 2.316f,
      xxxxxxl = 2.632f,
    )

    override val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxxs = 0.818f,
      xxs = 0.818f,
      xs = 0.909f,
      s = 1f,
      m = 1.091f,
      l = 1.091f,
      xl = 1.273f,
      xxl = 1.455f,
      xxxl = 1.636f,
      xxxxl = 1.818f,
      xxxxxl = 2.045f,
      xxxxxxl = 2.455f,
    )

    override val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      xxxs = 0.857f,
      xxs = 0.857f,
      xs = 0.929f,
      s = 1f,
      m = 1.143f,
      l = 1.286f,
      xl = 1.429f,
      xxl = 1.571f,
      xxxl = 1.929f,
      xxxxl = 2.286f,
      xxxxxl = 2.714f,
      xxxxxxl = 3.214f,
    )

    /**
     * Same formula as in DimensionsImpl: the ramp factor times 32, cut to an Int.
     */
    override val pagingTabsLargeSizeTabTextLeading : Int = (pagingTabsLargeSizeTabTextLeadingRamp.get(sizeRamp) * 32).toInt()

    override val pagingTabsLargeSizeTabTextSize : Int = (pagingTabsLargeSizeTabTextSizeRamp.get(sizeRamp) * 32).toInt()

    override val pagingTabsLargeSizeTabTextTracking : Float = -1.5f

    override val pagingTabsLargeSizeTabTextWeight : Int = 400

    /**
     * Medium text uses base 24 for both leading and size, as in DimensionsImpl.
     */
    override val pagingTabsMediumSizeTabTextLeading : Int = (pagingTabsMediumSizeTabTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val pagingTabsMediumSizeTabTextSize : Int = (pagingTabsMediumSizeTabTextSizeRamp.get(sizeRamp) * 24).toInt()

    override val pagingTabsMediumSizeTabTextTracking : Float = -0.5f

    override val pagingTabsMediumSizeTabTextWeight : Int = 400

    /**
     * Small text uses base 16 for both leading and size.
     */
    override val pagingTabsSmallSizeTabTextLeading : Int = (pagingTabsSmallSizeTabTextLeadingRamp.get(sizeRamp) * 16).toInt()

    override val pagingTabsSmallSizeTabTextSize : Int = (pagingTabsSmallSizeTabTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val pagingTabsSmallSizeTabTextTracking : Float = 0f

    override val pagingTabsSmallSizeTabTextWeight : Int = 400

    /**
     * A custom getter that returns the interface's default, so the value is built again on each
     * read instead of being stored. The medium and small getters below work the same way.
     */
    override val pagingTabsLargeSizeTabText : TextStyleToken
      get() {
        return super.pagingTabsLargeSizeTabText
      }

    /**
     * Large and medium tabs use the display family, and small tabs use the text family.
     */
    override val pagingTabsLargeSizeTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val pagingTabsMediumSizeTabText : TextStyleToken
      get() {
        return super.pagingTabsMediumSizeTabText
      }

    override val pagingTabsMediumSizeTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val pagingTabsSmallSizeTabText : TextStyleToken
      get() {
        return super.pagingTabsSmallSizeTabText
      }

    override val pagingTabsSmallSizeTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
