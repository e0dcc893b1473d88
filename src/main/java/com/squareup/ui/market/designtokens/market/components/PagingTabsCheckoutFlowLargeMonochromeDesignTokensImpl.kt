/*
 * Supplies design tokens for paging tabs: empty color and animation token objects, plus two nested
 * classes that turn a SizeRamp into concrete integer sizes. Each nested class reads a SizeRamp in
 * its constructor, and its init block multiplies a fixed base number by the factor that a
 * twelve-entry MarketRamp returns for that SizeRamp, then truncates the product with toInt. The
 * values are computed once at construction and stay fixed, so a different SizeRamp needs a new
 * instance. DimensionsImpl holds spacing, padding, gradient, divider and indicator sizes along
 * with text metrics, and TypographiesImpl repeats those text metrics and adds a font family for
 * each tab size. The outer class does not build either nested class, so callers construct them
 * separately.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class PagingTabsCheckoutFlowLargeMonochromeDesignTokensImpl : PagingTabsDesignTokens {
  /**
   * An anonymous object with an empty body, so every member it exposes comes from
   * PagingTabsDesignTokens.Colors itself; darkColors is built the same way, so the two schemes
   * differ only if the interface makes them differ.
   */
  public override val lightColors: PagingTabsDesignTokens.Colors = object : PagingTabsDesignTokens.Colors {}

  public override val darkColors: PagingTabsDesignTokens.Colors = object : PagingTabsDesignTokens.Colors {}

  /**
   * Also an empty anonymous object, so every animation token comes from the interface declaration.
   */
  public override val animations: PagingTabsDesignTokens.Animations = object : PagingTabsDesignTokens.Animations {}

  /**
   * The ramp properties below are declared above the init block, and Kotlin runs property
   * initializers and init blocks in textual order, so every ramp already exists when init reads
   * it; moving init above a ramp would make get run on a null field.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : PagingTabsDesignTokens.Dimensions {
    /**
     * Declared without an initializer, so Kotlin requires init to assign it exactly once; the same
     * holds for every Int size in this class.
     */
    override val pagingTabsDividerSize: Int

    /**
     * Twelve factors that hold 1.0 for the first seven entries and 2.0 for the rest; with a base
     * of 1 the divider comes out as 1 or 2.
     */
    override val pagingTabsDividerSizeRamp: MarketRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F
    )

    override val pagingTabsIndicatorHeight: Int

    /**
     * Trace with base 2.0: 0.5 gives 1, 1.0 gives 2 and 2.0 gives 4, so the indicator can be only
     * 1, 2 or 4 tall.
     */
    override val pagingTabsIndicatorHeightRamp: MarketRamp = MarketRamp(
      0.5F,
      0.5F,
      0.5F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F
    )

    override val pagingTabsLargeSizeOverflowGradientWidth: Int

    /**
     * With base 16.0 the factors give 12, 16 or 20, and because these are exact products, toInt
     * loses nothing.
     */
    override val pagingTabsLargeSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F
    )

    override val pagingTabsLargeSizeRowSpacing: Int

    /**
     * 0.833 times 24.0 is 19.992, which toInt truncates to 19 rather than rounding to 20; 1.333
     * times 24.0 gives 31.992 and so 31. Replacing toInt with rounding would shift these sizes by
     * one.
     */
    override val pagingTabsLargeSizeRowSpacingRamp: MarketRamp = MarketRamp(
      0.833F,
      0.833F,
      0.833F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F
    )

    override val pagingTabsLargeSizeTabContentSpacing: Int

    override val pagingTabsLargeSizeTabContentSpacingRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsLargeSizeTabPaddingBottom: Int

    /**
     * With base 12.0, 0.667 gives 8.004 and so 8, while 1.333 gives 15.996, which truncates to 15
     * and not 16.
     */
    override val pagingTabsLargeSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F
    )

    override val pagingTabsLargeSizeTabPaddingTop: Int

    /**
     * With base 4.0 these factors give 2, 4 or 6.
     */
    override val pagingTabsLargeSizeTabPaddingTopRamp: MarketRamp = MarketRamp(
      0.5F,
      0.5F,
      0.5F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsMediumSizeOverflowGradientWidth: Int

    override val pagingTabsMediumSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F
    )

    override val pagingTabsMediumSizeRowSpacing: Int

    /**
     * The medium row spacing uses base 16.0, so these factors give 12, 16 or 20, smaller than the
     * large size's 19 to 31.
     */
    override val pagingTabsMediumSizeRowSpacingRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F
    )

    override val pagingTabsMediumSizeTabContentSpacing: Int

    override val pagingTabsMediumSizeTabContentSpacingRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsMediumSizeTabPaddingBottom: Int

    override val pagingTabsMediumSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsMediumSizeTabPaddingTop: Int

    override val pagingTabsMediumSizeTabPaddingTopRamp: MarketRamp = MarketRamp(
      0.5F,
      0.5F,
      0.5F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsSmallSizeOverflowGradientWidth: Int

    /**
     * The small gradient has base 12.0: 0.667 yields 8 and 1.333 yields 15 once the products 8.004
     * and 15.996 are truncated.
     */
    override val pagingTabsSmallSizeOverflowGradientWidthRamp: MarketRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F
    )

    override val pagingTabsSmallSizeRowSpacing: Int

    override val pagingTabsSmallSizeRowSpacingRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F,
      1.25F
    )

    override val pagingTabsSmallSizeTabContentSpacing: Int

    override val pagingTabsSmallSizeTabContentSpacingRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsSmallSizeTabPaddingBottom: Int

    override val pagingTabsSmallSizeTabPaddingBottomRamp: MarketRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsSmallSizeTabPaddingTop: Int

    override val pagingTabsSmallSizeTabPaddingTopRamp: MarketRamp = MarketRamp(
      0.5F,
      0.5F,
      0.5F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )

    override val pagingTabsTabBadgeSpacing: Int

    /**
     * Unlike most ramps here, this one has no factor below 1.0: with base 2.0 the badge spacing is
     * 2 for the first five entries and 4 after that.
     */
    override val pagingTabsTabBadgeSpacingRamp: MarketRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F
    )

    /**
     * A var with a private setter, so code outside this class can read the tracking but cannot
     * change it; init sets it to 0.0F.
     */
    override var pagingTabsLargeSizeTabTextTracking: Float
      private set

    override val pagingTabsLargeSizeTabTextLeading: Int

    /**
     * Unlike the spacing ramps, this text ramp grows at almost every step; with base 32 it runs
     * from 28 up to 62.016, which truncates to 62.
     */
    override val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.875F,
      0.875F,
      0.938F,
      1.0F,
      1.0F,
      1.125F,
      1.188F,
      1.25F,
      1.406F,
      1.594F,
      1.75F,
      1.938F
    )

    override val pagingTabsLargeSizeTabTextSize: Int

    /**
     * Multiplied by base 27: 0.88 gives 23.76, which truncates to 23, 1.0 gives 27 and 2.08 gives
     * 56.16, which truncates to 56.
     */
    override val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      0.88F,
      0.92F,
      0.96F,
      1.0F,
      1.08F,
      1.16F,
      1.24F,
      1.32F,
      1.52F,
      1.72F,
      1.88F,
      2.08F
    )

    /**
     * A fixed weight that init sets to 600; no ramp scales it.
     */
    override val pagingTabsLargeSizeTabTextWeight: Int

    override var pagingTabsMediumSizeTabTextTracking: Float
      private set

    override val pagingTabsMediumSizeTabTextLeading: Int

    /**
     * With base 28, 0.769 gives 21.532 and so 21, while 2.308 gives 64.624 and so 64.
     */
    override val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.769F,
      0.846F,
      0.923F,
      1.0F,
      1.077F,
      1.154F,
      1.231F,
      1.308F,
      1.5F,
      1.769F,
      2.0F,
      2.308F
    )

    override val pagingTabsMediumSizeTabTextSize: Int

    /**
     * With base 21, 0.842 gives 17.682, which truncates to 17, and 2.632 gives 55.272, which
     * truncates to 55.
     */
    override val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      0.842F,
      0.895F,
      0.947F,
      1.0F,
      1.105F,
      1.211F,
      1.316F,
      1.421F,
      1.737F,
      2.053F,
      2.316F,
      2.632F
    )

    override val pagingTabsMediumSizeTabTextWeight: Int

    override var pagingTabsSmallSizeTabTextTracking: Float
      private set

    override val pagingTabsSmallSizeTabTextLeading: Int

    /**
     * With base 24.0, the repeated 1.091 factor means two adjacent entries both yield 26, because
     * 26.184 truncates to 26.
     */
    override val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.818F,
      0.818F,
      0.909F,
      1.0F,
      1.091F,
      1.091F,
      1.273F,
      1.455F,
      1.636F,
      1.818F,
      2.045F,
      2.455F
    )

    override val pagingTabsSmallSizeTabTextSize: Int

    /**
     * The widest text ramp: with base 16.0 it runs from 13.712, which truncates to 13, up to
     * 51.424, which truncates to 51.
     */
    override val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      0.857F,
      0.857F,
      0.929F,
      1.0F,
      1.143F,
      1.286F,
      1.429F,
      1.571F,
      1.929F,
      2.286F,
      2.714F,
      3.214F
    )

    /**
     * Set to 500, lighter than the 600 used for the medium and large tabs.
     */
    override val pagingTabsSmallSizeTabTextWeight: Int

    init {
      // Each dimension is its base value scaled by the ramp factor for the current size ramp.
      this.pagingTabsDividerSize = (
          pagingTabsDividerSizeRamp.get(sizeRamp) * 1
        ).toInt()
      // An Int base such as 1 or 32 still yields a Float product, because the Float ramp factor is
      // multiplied by it, so every size here is truncated in the same way.
      this.pagingTabsIndicatorHeight = (
          pagingTabsIndicatorHeightRamp.get(sizeRamp) * 2.0F
        ).toInt()
      this.pagingTabsLargeSizeOverflowGradientWidth = (
          pagingTabsLargeSizeOverflowGradientWidthRamp.get(sizeRamp) * 16.0F
        ).toInt()
      this.pagingTabsLargeSizeRowSpacing = (
          pagingTabsLargeSizeRowSpacingRamp.get(sizeRamp) * 24.0F
        ).toInt()
      this.pagingTabsLargeSizeTabContentSpacing = (
          pagingTabsLargeSizeTabContentSpacingRamp.get(sizeRamp) * 8.0F
        ).toInt()
      this.pagingTabsLargeSizeTabPaddingBottom = (
          pagingTabsLargeSizeTabPaddingBottomRamp.get(sizeRamp) * 12.0F
        ).toInt()
      this.pagingTabsLargeSizeTabPaddingTop = (
          pagingTabsLargeSizeTabPaddingTopRamp.get(sizeRamp) * 4.0F
        ).toInt()
      this.pagingTabsLargeSizeTabTextLeading = (
          pagingTabsLargeSizeTabTextLeadingRamp.get(sizeRamp) * 32
        ).toInt()
      this.pagingTabsLargeSizeTabTextSize = (
          pagingTabsLargeSizeTabTextSizeRamp.get(sizeRamp) * 27
        ).toInt()
      // The weights and trackings are constants that no ramp scales, so they stay the same for
      // every SizeRamp.
      this.pagingTabsLargeSizeTabTextWeight = 600
      this.pagingTabsLargeSizeTabTextTracking = 0.0F
      this.pagingTabsMediumSizeOverflowGradientWidth = (
          pagingTabsMediumSizeOverflowGradientWidthRamp.get(sizeRamp) * 16.0F
        ).toInt()
      this.pagingTabsMediumSizeRowSpacing = (
          pagingTabsMediumSizeRowSpacingRamp.get(sizeRamp) * 16.0F
        ).toInt()
      this.pagingTabsMediumSizeTabContentSpacing = (
          pagingTabsMediumSizeTabContentSpacingRamp.get(sizeRamp) * 8.0F
        ).toInt()
      this.pagingTabsMediumSizeTabPaddingBottom = (
          pagingTabsMediumSizeTabPaddingBottomRamp.get(sizeRamp) * 8.0F
        ).toInt()
      this.pagingTabsMediumSizeTabPaddingTop = (
          pagingTabsMediumSizeTabPaddingTopRamp.get(sizeRamp) * 4.0F
        ).toInt()
      this.pagingTabsMediumSizeTabTextLeading = (
          pagingTabsMediumSizeTabTextLeadingRamp.get(sizeRamp) * 28
        ).toInt()
      this.pagingTabsMediumSizeTabTextSize = (
          pagingTabsMediumSizeTabTextSizeRamp.get(sizeRamp) * 21
        ).toInt()
      this.pagingTabsMediumSizeTabTextWeight = 600
      this.pagingTabsMediumSizeTabTextTracking = 0.0F
      // The small gradient uses base 12.0, while the medium and large gradients both use 16.0.
      this.pagingTabsSmallSizeOverflowGradientWidth = (
          pagingTabsSmallSizeOverflowGradientWidthRamp.get(sizeRamp) * 12.0F
        ).toInt()
      this.pagingTabsSmallSizeRowSpacing = (
          pagingTabsSmallSizeRowSpacingRamp.get(sizeRamp) * 16.0F
        ).toInt()
      this.pagingTabsSmallSizeTabContentSpacing = (
          pagingTabsSmallSizeTabContentSpacingRamp.get(sizeRamp) * 8.0F
        ).toInt()
      this.pagingTabsSmallSizeTabPaddingBottom = (
          pagingTabsSmallSizeTabPaddingBottomRamp.get(sizeRamp) * 8.0F
        ).toInt()
      this.pagingTabsSmallSizeTabPaddingTop = (
          pagingTabsSmallSizeTabPaddingTopRamp.get(sizeRamp) * 4.0F
        ).toInt()
      // Small text uses Float bases while medium and large use Int bases; either way the product
      // is a Float before toInt.
      this.pagingTabsSmallSizeTabTextLeading = (
          pagingTabsSmallSizeTabTextLeadingRamp.get(sizeRamp) * 24.0F
        ).toInt()
      this.pagingTabsSmallSizeTabTextSize = (
          pagingTabsSmallSizeTabTextSizeRamp.get(sizeRamp) * 16.0F
        ).toInt()
      this.pagingTabsSmallSizeTabTextWeight = 500
      this.pagingTabsSmallSizeTabTextTracking = 0.0F
      this.pagingTabsTabBadgeSpacing = (
          pagingTabsTabBadgeSpacingRamp.get(sizeRamp) * 2.0F
        ).toInt()
    }
  }

  /**
   * Takes only a SizeRamp. Its ramps and bases for text leading and size match those in
   * DimensionsImpl, so for the same SizeRamp both classes report equal text metrics; editing one
   * class alone would make them differ.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : PagingTabsDesignTokens.Typographies {
    /**
     * Assigned at the end of init to a fixed FontFamilyToken, so it does not depend on sizeRamp.
     */
    override val pagingTabsLargeSizeTabTextFontFamily: FontFamilyToken

    override val pagingTabsLargeSizeTabTextLeading: Int

    override val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.875F,
      0.875F,
      0.938F,
      1.0F,
      1.0F,
      1.125F,
      1.188F,
      1.25F,
      1.406F,
      1.594F,
      1.75F,
      1.938F
    )

    override val pagingTabsLargeSizeTabTextSize: Int

    override val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      0.88F,
      0.92F,
      0.96F,
      1.0F,
      1.08F,
      1.16F,
      1.24F,
      1.32F,
      1.52F,
      1.72F,
      1.88F,
      2.08F
    )

    override val pagingTabsLargeSizeTabTextWeight: Int

    /**
     * Read-only from outside through the private setter; init sets it to 0.0F, as in
     * DimensionsImpl.
     */
    override var pagingTabsLargeSizeTabTextTracking: Float
      private set

    override val pagingTabsMediumSizeTabTextFontFamily: FontFamilyToken

    override val pagingTabsMediumSizeTabTextLeading: Int

    override val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.769F,
      0.846F,
      0.923F,
      1.0F,
      1.077F,
      1.154F,
      1.231F,
      1.308F,
      1.5F,
      1.769F,
      2.0F,
      2.308F
    )

    override val pagingTabsMediumSizeTabTextSize: Int

    override val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      0.842F,
      0.895F,
      0.947F,
      1.0F,
      1.105F,
      1.211F,
      1.316F,
      1.421F,
      1.737F,
      2.053F,
      2.316F,
      2.632F
    )

    override val pagingTabsMediumSizeTabTextWeight: Int

    override var pagingTabsMediumSizeTabTextTracking: Float
      private set

    override val pagingTabsSmallSizeTabTextFontFamily: FontFamilyToken

    override val pagingTabsSmallSizeTabTextLeading: Int

    override val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.818F,
      0.818F,
      0.909F,
      1.0F,
      1.091F,
      1.091F,
      1.273F,
      1.455F,
      1.636F,
      1.818F,
      2.045F,
      2.455F
    )

    override val pagingTabsSmallSizeTabTextSize: Int

    override val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp = MarketRamp(
      0.857F,
      0.857F,
      0.929F,
      1.0F,
      1.143F,
      1.286F,
      1.429F,
      1.571F,
      1.929F,
      2.286F,
      2.714F,
      3.214F
    )

    override val pagingTabsSmallSizeTabTextWeight: Int

    override var pagingTabsSmallSizeTabTextTracking: Float
      private set

    init {
      // Text metrics are base sizes scaled by the ramp factor for the current size ramp.
      this.pagingTabsLargeSizeTabTextLeading = (
          pagingTabsLargeSizeTabTextLeadingRamp.get(sizeRamp) * 32
        ).toInt()
      // Same result as in DimensionsImpl: for example 1.0 times 27 gives 27.
      this.pagingTabsLargeSizeTabTextSize = (
          pagingTabsLargeSizeTabTextSizeRamp.get(sizeRamp) * 27
        ).toInt()
      this.pagingTabsLargeSizeTabTextWeight = 600
      this.pagingTabsLargeSizeTabTextTracking = 0.0F
      this.pagingTabsMediumSizeTabTextLeading = (
          pagingTabsMediumSizeTabTextLeadingRamp.get(sizeRamp) * 28
        ).toInt()
      this.pagingTabsMediumSizeTabTextSize = (
          pagingTabsMediumSizeTabTextSizeRamp.get(sizeRamp) * 21
        ).toInt()
      this.pagingTabsMediumSizeTabTextWeight = 600
      this.pagingTabsMediumSizeTabTextTracking = 0.0F
      this.pagingTabsSmallSizeTabTextLeading = (
          pagingTabsSmallSizeTabTextLeadingRamp.get(sizeRamp) * 24.0F
        ).toInt()
      this.pagingTabsSmallSizeTabTextSize = (
          pagingTabsSmallSizeTabTextSizeRamp.get(sizeRamp) * 16.0F
        ).toInt()
      this.pagingTabsSmallSizeTabTextWeight = 500
      this.pagingTabsSmallSizeTabTextTracking = 0.0F
      // Small tabs use the text family while medium and large tabs use the display family; the
      // three assignments can come in any order because none of them reads another property.
      this.pagingTabsSmallSizeTabTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      this.pagingTabsMediumSizeTabTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      this.pagingTabsLargeSizeTabTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    }
  }
}
