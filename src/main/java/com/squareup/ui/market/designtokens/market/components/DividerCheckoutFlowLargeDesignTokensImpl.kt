/*
 * Supplies divider tokens for another token set, using the same layout: colors and animations are
 * empty objects, and DimensionsImpl scales each size by a ramp entry. Each ramp is chosen by the
 * sizeRamp passed to the constructor, and the resulting integers are fixed once the object is
 * built.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class DividerCheckoutFlowLargeDesignTokensImpl : DividerDesignTokens {
  /**
   * The dark colors object, like the light one, declares no members.
   */
  override val lightColors: DividerDesignTokens.Colors = object : DividerDesignTokens.Colors {}
  override val darkColors: DividerDesignTokens.Colors = object : DividerDesignTokens.Colors {}
  override val animations: DividerDesignTokens.Animations = object : DividerDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DividerDesignTokens.Dimensions {

    // Ramps come first: the sizes below are computed from them during construction.
    override val dividerExtraSmallVariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
    )
    override val dividerLargeVariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
    )
    override val dividerMediumVariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
    )
    override val dividerSmallVariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )
    override val dividerThickSizeHeightRamp: MarketRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f,
      1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )
    override val dividerThinSizeHeightRamp: MarketRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
      1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
    )

    /**
     * Multiplying by a base of 0 makes this padding 0 whichever ramp entry sizeRamp selects.
     */
    override val dividerExtraSmallVariantVerticalPadding: Int =
      (0 * dividerExtraSmallVariantVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Not scaled: height stays 8 and radius stays 2 for every sizeRamp.
     */
    override val dividerHeight: Int = 8
    override val dividerLargeVariantVerticalPadding: Int =
      (32 * dividerLargeVariantVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Example: 16 × 0.75 = 12 at the low end and 16 × 1.25 = 20 at the high end; every product
     * here is a whole number, so toInt() truncates nothing.
     */
    override val dividerMediumVariantVerticalPadding: Int =
      (16 * dividerMediumVariantVerticalPaddingRamp[sizeRamp]).toInt()
    override val dividerRadius: Int = 2
    /**
     * Small padding ranges from 8 × 0.75 = 6 to 8 × 1.5 = 12.
     */
    override val dividerSmallVariantVerticalPadding: Int =
      (8 * dividerSmallVariantVerticalPaddingRamp[sizeRamp]).toInt()
    override val dividerThickSizeHeight: Int = (8 * dividerThickSizeHeightRamp[sizeRamp]).toInt()
    /**
     * With a base of 1, thin height equals the ramp entry: 1 for the first seven entries and 2 for
     * the rest.
     */
    override val dividerThinSizeHeight: Int = (1 * dividerThinSizeHeightRamp[sizeRamp]).toInt()
  }

  /**
   * Stores sizeRamp without declaring any typography members.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : DividerDesignTokens.Typographies
}
