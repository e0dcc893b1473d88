/*
 * Builds Tidal content card tokens. The dimension group turns each twelve-entry MarketRamp into an
 * Int by reading the entry for sizeRamp, multiplying it by a base unit and truncating. Border
 * widths step from 1 to 2, and paddings step from 12 to 16 to 20. Radii are constants of 12. The
 * color, animation and typography groups expose no tokens. Every dimension is fixed when the
 * object is constructed.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class ContentCardTidalDesignTokensImpl : ContentCardDesignTokens {
  override val lightColors: ContentCardDesignTokens.Colors = object : ContentCardDesignTokens.Colors {}
  override val darkColors: ContentCardDesignTokens.Colors = object : ContentCardDesignTokens.Colors {}
  /**
   * Animations is an empty object, so this theme supplies no animation tokens.
   */
  override val animations: ContentCardDesignTokens.Animations = object : ContentCardDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ContentCardDesignTokens.Dimensions {
    /**
     * The 12 radius is a plain constant and is not affected by the ramp or by the size classes.
     */
    override val contentCardBorderRadius: Int = 12
    override val contentCardBorderWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Multiplying by 1 leaves the ramp entry unchanged, and toInt turns 1f or 2f into 1 or 2.
     */
    override val contentCardBorderWidth: Int = (contentCardBorderWidthRamp[sizeRamp] * 1).toInt()
    override val contentCardDefaultVariantBorderRadius: Int = 12
    override val contentCardDefaultVariantBorderWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val contentCardDefaultVariantBorderWidth: Int = (contentCardDefaultVariantBorderWidthRamp[sizeRamp] * 1).toInt()
    override val contentCardHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Each step scales 16: an entry of 1f gives 16, and an entry of 0.75f gives 12.
     */
    override val contentCardHorizontalPadding: Int = (contentCardHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val contentCardPaddingHorizontalSizeRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val contentCardPaddingHorizontalSize: Int = (contentCardPaddingHorizontalSizeRamp[sizeRamp] * 16).toInt()
    override val contentCardPaddingVerticalSizeRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * This ramp has the same entries as the other padding ramps, so all four padding values agree
     * at each step.
     */
    override val contentCardPaddingVerticalSize: Int = (contentCardPaddingVerticalSizeRamp[sizeRamp] * 16).toInt()
    override val contentCardVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val contentCardVerticalPadding: Int = (contentCardVerticalPaddingRamp[sizeRamp] * 16).toInt()
  }

  /**
   * Takes a sizeRamp, but the typography group here is empty.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ContentCardDesignTokens.Typographies {
  }

}
