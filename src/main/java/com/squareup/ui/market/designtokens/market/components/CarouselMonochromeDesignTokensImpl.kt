/*
 * Supplies carousel design tokens in which each size is a base pixel value scaled by one
 * multiplier from a twelve-entry MarketRamp, chosen by the SizeRamp passed to DimensionsImpl.
 * DimensionsImpl computes everything once, at construction. It first declares the ramps, then
 * multiplies and truncates them to Int, then resolves the page spacing and its ramp for the given
 * MarketHorizontalSizeClass through HorizontalSizeClassToken. Colors and animations are anonymous
 * objects that add no members of their own.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class CarouselMonochromeDesignTokensImpl : CarouselDesignTokens {

  override val lightColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}
  override val darkColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CarouselDesignTokens.Dimensions {

    /**
     * The ramps must stay above the Int fields that read them, because Kotlin runs property
     * initializers in declaration order and a ramp read before it is set would be null.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val carouselContentRegularHorizontalSizeClassPageSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
    )

    override val carouselContentWideHorizontalSizeClassPageSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
    )

    override val carouselControlBarVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Base times the selected multiplier, truncated toward zero by toInt: a 0.75 entry gives 8 *
     * 0.75 = 6, and a 1.5 entry gives 12.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacing: Int = (8 * carouselContentCompactHorizontalSizeClassPageSpacingRamp.get(sizeRamp)).toInt()
    /**
     * Regular uses a base of 16, so a 1.25 entry gives 20 and a 0.75 entry gives 12.
     */
    override val carouselContentRegularHorizontalSizeClassPageSpacing: Int = (16 * carouselContentRegularHorizontalSizeClassPageSpacingRamp.get(sizeRamp)).toInt()
    override val carouselContentWideHorizontalSizeClassPageSpacing: Int = (16 * carouselContentWideHorizontalSizeClassPageSpacingRamp.get(sizeRamp)).toInt()
    override val carouselControlBarVerticalPadding: Int = (8 * carouselControlBarVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Takes the compact, regular and wide spacings in that order, so it must come after their
     * initializers.
     */
    private val _carouselContentPageSpacing: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
      carouselContentCompactHorizontalSizeClassPageSpacing,
      carouselContentRegularHorizontalSizeClassPageSpacing,
      carouselContentWideHorizontalSizeClassPageSpacing,
    )
    override val carouselContentPageSpacing: Int = _carouselContentPageSpacing.value(horizontalSizeClass)

    /**
     * Pairs the three ramps in the same compact, regular, wide order, so the exposed ramp belongs
     * to the same size class as the exposed spacing.
     */
    private val _carouselContentPageSpacingRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(
      carouselContentCompactHorizontalSizeClassPageSpacingRamp,
      carouselContentRegularHorizontalSizeClassPageSpacingRamp,
      carouselContentWideHorizontalSizeClassPageSpacingRamp,
    )
    override val carouselContentPageSpacingRamp: MarketRamp = _carouselContentPageSpacingRamp.value(horizontalSizeClass)
  }

  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CarouselDesignTokens.Typographies

  override val animations: CarouselDesignTokens.Animations = object : CarouselDesignTokens.Animations {}
}
