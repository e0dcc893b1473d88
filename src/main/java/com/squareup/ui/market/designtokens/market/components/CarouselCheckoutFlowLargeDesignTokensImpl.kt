/*
 * Computes carousel dimension tokens for the large checkout flow. Every ramp, base and step
 * matches the buyer-facing implementation. All values are fixed when DimensionsImpl is
 * constructed. A ramp entry chosen by the size ramp is multiplied by 8 or 16 and truncated to
 * whole units. The horizontal size class then decides which of the three page spacings, and which
 * ramp, is exposed. Light and dark colors and animations are anonymous objects that override
 * nothing.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/** Geometry adapted at runtime from [SizeRamp], [MarketHorizontalSizeClass], and [MarketVerticalSizeClass]. */
class CarouselCheckoutFlowLargeDesignTokensImpl : CarouselDesignTokens {

  override val lightColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}
  override val darkColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}
  override val animations: CarouselDesignTokens.Animations = object : CarouselDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CarouselDesignTokens.Dimensions {
    /**
     * Holds one multiplier per size-ramp step, twelve in all. Compact spacing grows to 1.5, while
     * the regular and wide ramps stop at 1.25.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
    )
    override val carouselContentRegularHorizontalSizeClassPageSpacingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
    )
    override val carouselContentWideHorizontalSizeClassPageSpacingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
    )
    override val carouselControlBarVerticalPaddingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
    )

    /**
     * These read the ramps above, so the ramp declarations must come first in initialization
     * order. With a base of 8, a compact multiplier of 1.5 yields 12 and 0.75 yields 6.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacing = (carouselContentCompactHorizontalSizeClassPageSpacingRamp.get(sizeRamp) * 8).toInt()
    /**
     * A base of 16 turns 1 into 16 and 1.25 into 20. Because toInt() drops any fraction, every
     * entry here yields an exact integer.
     */
    override val carouselContentRegularHorizontalSizeClassPageSpacing = (carouselContentRegularHorizontalSizeClassPageSpacingRamp.get(sizeRamp) * 16).toInt()
    override val carouselContentWideHorizontalSizeClassPageSpacing = (carouselContentWideHorizontalSizeClassPageSpacingRamp.get(sizeRamp) * 16).toInt()
    override val carouselControlBarVerticalPadding = (carouselControlBarVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * Picks compact, regular or wide from the size class captured at construction. Later
     * size-class changes are not seen.
     */
    private val _carouselContentPageSpacing = HorizontalSizeClassToken(carouselContentCompactHorizontalSizeClassPageSpacing, carouselContentRegularHorizontalSizeClassPageSpacing, carouselContentWideHorizontalSizeClassPageSpacing)
    override val carouselContentPageSpacing = _carouselContentPageSpacing.value(horizontalSizeClass)

    /**
     * Returns the raw ramp that produced the chosen page spacing, selected by the same horizontal
     * size class.
     */
    private val _carouselContentPageSpacingRamp = HorizontalSizeClassToken(carouselContentCompactHorizontalSizeClassPageSpacingRamp, carouselContentRegularHorizontalSizeClassPageSpacingRamp, carouselContentWideHorizontalSizeClassPageSpacingRamp)
    override val carouselContentPageSpacingRamp = _carouselContentPageSpacingRamp.value(horizontalSizeClass)
  }

  class TypographiesImpl(private val sizeRamp: SizeRamp) : CarouselDesignTokens.Typographies
}
