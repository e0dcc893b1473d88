/*
 * Supplies content-card design tokens: empty light and dark color sets, an empty animation set,
 * and a DimensionsImpl that turns twelve-entry MarketRamp tables into integer sizes for one
 * sizeRamp. Kotlin initializes properties in declaration order, so each ramp must stay above the
 * Int field that reads it. Border radii are a fixed 12 whatever the sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class ContentCardBuyerFacingDesignTokensImpl : ContentCardDesignTokens {
  /**
   * An empty object body compiles only if ContentCardDesignTokens.Colors has no abstract members,
   * so every color comes from the interface itself.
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
     * Seven factors of 1.0, then five of 2.0; times 1 these give a border width of 1 or 2.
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
     * Factors in units of 16: 0.75, 1.0 and 1.25 become 12, 16 and 20 below.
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

    override val contentCardBorderRadius: Int = 12

    /**
     * The factor from get(sizeRamp) is multiplied by 1 and truncated toward zero by toInt, so 2.0
     * gives 2.
     */
    override val contentCardBorderWidth: Int = (contentCardBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val contentCardDefaultVariantBorderRadius: Int = 12

    override val contentCardDefaultVariantBorderWidth: Int = (contentCardDefaultVariantBorderWidthRamp.get(
        sizeRamp) * 1f).toInt()

    /**
     * For example, a factor of 0.75 becomes 0.75 × 16 = 12, and 1.25 becomes 20.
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
   * Keeps sizeRamp but overrides nothing, so every typography value comes from the interface.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ContentCardDesignTokens.Typographies
}
