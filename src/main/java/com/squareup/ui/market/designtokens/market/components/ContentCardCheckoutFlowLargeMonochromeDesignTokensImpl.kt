/*
 * Supplies the monochrome checkout-flow-large content-card tokens, with dimension values identical
 * to the buyer-facing set, including border radii of 12. Light colors, dark colors and animations
 * are empty objects that rely wholly on their interfaces. DimensionsImpl declares its MarketRamp
 * tables first, then computes each Int field from them for the supplied sizeRamp. Border widths
 * use the factor as is, and paddings use 16 times the factor, both truncated to an Int.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class ContentCardCheckoutFlowLargeMonochromeDesignTokensImpl :
    ContentCardDesignTokens {
  override val lightColors: ContentCardDesignTokens.Colors = object : ContentCardDesignTokens.Colors {}

  /**
   * The dark set is likewise empty, so light and dark resolve to the same interface-supplied
   * colors.
   */
  override val darkColors: ContentCardDesignTokens.Colors = object : ContentCardDesignTokens.Colors {}

  override val animations: ContentCardDesignTokens.Animations = object : ContentCardDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ContentCardDesignTokens.Dimensions {

    /**
     * Twelve factors, with 1.0 for the first seven entries and 2.0 for the rest.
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
     * Four padding ramps share these factors, so all four paddings are equal for any sizeRamp.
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
     * A constant 12, unaffected by sizeRamp.
     */
    override val contentCardBorderRadius: Int = 12

    /**
     * Truncating toInt keeps whole factors exact: 1.0 gives 1 and 2.0 gives 2.
     */
    override val contentCardBorderWidth: Int = (contentCardBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val contentCardDefaultVariantBorderRadius: Int = 12

    override val contentCardDefaultVariantBorderWidth: Int = (contentCardDefaultVariantBorderWidthRamp.get(
        sizeRamp) * 1f).toInt()

    /**
     * For example, 0.75 × 16 = 12.0 becomes 12, and 1.25 × 16 gives 20.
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
   * Takes sizeRamp yet declares no overrides of Typographies.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ContentCardDesignTokens.Typographies
}
