/*
 * Supplies the checkout-flow-large content-card tokens. They match the buyer-facing set in every
 * ramp, but both border radii are 6 instead of 12. Colors and animations are empty objects.
 * DimensionsImpl first builds its ramps, then derives each Int by scaling the value that get
 * returns for the given sizeRamp and truncating it. Because properties initialize top to bottom,
 * reordering a ramp below its derived field would break that read.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class ContentCardCheckoutFlowLargeDesignTokensImpl : ContentCardDesignTokens {
  /**
   * An empty anonymous object, which compiles only when the Colors interface declares no abstract
   * members.
   */
  override val lightColors: ContentCardDesignTokens.Colors = object : ContentCardDesignTokens.Colors {}

  override val darkColors: ContentCardDesignTokens.Colors = object : ContentCardDesignTokens.Colors {}

  override val animations: ContentCardDesignTokens.Animations = object : ContentCardDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ContentCardDesignTokens.Dimensions {

    /**
     * Width factors: 1.0 for the first seven entries and 2.0 for the last five.
     */
    override val contentCardBorderWidthRamp: MarketRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
      2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )

    override val contentCardDefaultVariantBorderWidthRamp: MarketRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
      2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )

    /**
     * With the ×16 scaling below, these factors become 12, 16 or 20.
     */
    override val contentCardHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val contentCardPaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val contentCardPaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val contentCardVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    /**
     * A fixed value that does not depend on sizeRamp, unlike the widths and paddings.
     */
    override val contentCardBorderRadius: Int = 6

    /**
     * The ×1 leaves the factor unchanged, and toInt drops any fraction, so 1.0 gives 1 and 2.0
     * gives 2.
     */
    override val contentCardBorderWidth: Int = (contentCardBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val contentCardDefaultVariantBorderRadius: Int = 6

    override val contentCardDefaultVariantBorderWidth: Int = (contentCardDefaultVariantBorderWidthRamp.get(
        sizeRamp) * 1f).toInt()

    /**
     * The same ×16 rule as the three padding fields below: 1.0 gives 16.
     */
    override val contentCardHorizontalPadding: Int = (contentCardHorizontalPaddingRamp.get(
        sizeRamp) * 16f).toInt()

    override val contentCardPaddingHorizontalSize: Int = (contentCardPaddingHorizontalSizeRamp.get(
        sizeRamp) * 16f).toInt()

    override val contentCardPaddingVerticalSize: Int = (contentCardPaddingVerticalSizeRamp.get(
        sizeRamp) * 16f).toInt()

    override val contentCardVerticalPadding: Int = (contentCardVerticalPaddingRamp.get(
        sizeRamp) * 16f).toInt()
  }

  /**
   * The constructor stores sizeRamp, but the class adds no members.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ContentCardDesignTokens.Typographies
}
