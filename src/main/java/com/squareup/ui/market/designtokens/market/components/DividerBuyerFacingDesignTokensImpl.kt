/*
 * Holds the divider's design values for one token set: colors and animations are empty objects,
 * and DimensionsImpl turns a chosen SizeRamp into integer paddings and heights. Each scaled size
 * is a fixed base times the entry sizeRamp selects from a twelve-entry MarketRamp, truncated with
 * toInt().
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class DividerBuyerFacingDesignTokensImpl : DividerDesignTokens {
  /**
   * Light and dark colors are both anonymous objects that declare no members of their own.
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
     * The base is 0, so this padding is 0 for every ramp entry, and the all-ones ramp cannot
     * change it.
     */
    override val dividerExtraSmallVariantVerticalPadding: Int =
      (0 * dividerExtraSmallVariantVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Height and radius are fixed at 8 and 2 and do not read sizeRamp.
     */
    override val dividerHeight: Int = 8
    /**
     * Example: an entry of 0.75 gives 32 × 0.75 = 24, and 1.25 gives 40.
     */
    override val dividerLargeVariantVerticalPadding: Int =
      (32 * dividerLargeVariantVerticalPaddingRamp[sizeRamp]).toInt()
    override val dividerMediumVariantVerticalPadding: Int =
      (16 * dividerMediumVariantVerticalPaddingRamp[sizeRamp]).toInt()
    override val dividerRadius: Int = 2
    override val dividerSmallVariantVerticalPadding: Int =
      (8 * dividerSmallVariantVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Thick height spans 8 × 0.5 = 4 up to 8 × 1.5 = 12, while thin height is 1 or 2.
     */
    override val dividerThickSizeHeight: Int = (8 * dividerThickSizeHeightRamp[sizeRamp]).toInt()
    override val dividerThinSizeHeight: Int = (1 * dividerThinSizeHeightRamp[sizeRamp]).toInt()
  }

  /**
   * Keeps sizeRamp but declares no typography values.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : DividerDesignTokens.Typographies
}
