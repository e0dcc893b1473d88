/*
 * Provides carousel design tokens whose dimensions are derived from a SizeRamp and a
 * MarketHorizontalSizeClass given to DimensionsImpl. Each twelve-entry MarketRamp yields one
 * multiplier for the SizeRamp, which is applied to a fixed pixel base and truncated to Int. The
 * page spacing and its ramp are then narrowed to the current horizontal size class through
 * HorizontalSizeClassToken. All values are fixed when the object is built, and the color and
 * animation objects declare nothing beyond their interfaces.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class CarouselTidalDesignTokensImpl : CarouselDesignTokens {

  override val lightColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}
  override val darkColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CarouselDesignTokens.Dimensions {

    /**
     * Kept ahead of the computed Int fields because property initializers run top to bottom, and
     * reading a ramp that has not been set yet would hit a null.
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
     * The compact spacing has a base of 8: a 0.75 entry gives 6 and a 1.5 entry gives 12, with any
     * fraction dropped by toInt.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacing: Int = (8 * carouselContentCompactHorizontalSizeClassPageSpacingRamp.get(sizeRamp)).toInt()
    override val carouselContentRegularHorizontalSizeClassPageSpacing: Int = (16 * carouselContentRegularHorizontalSizeClassPageSpacingRamp.get(sizeRamp)).toInt()
    /**
     * The wide spacing has a base of 16, like regular, and uses a ramp with the same entries, so a
     * 1.25 entry gives 20.
     */
    override val carouselContentWideHorizontalSizeClassPageSpacing: Int = (16 * carouselContentWideHorizontalSizeClassPageSpacingRamp.get(sizeRamp)).toInt()
    override val carouselControlBarVerticalPadding: Int = (8 * carouselControlBarVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Needs the three spacings already initialized, and lists them as compact, regular, then wide.
     */
    private val _carouselContentPageSpacing: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
      carouselContentCompactHorizontalSizeClassPageSpacing,
      carouselContentRegularHorizontalSizeClassPageSpacing,
      carouselContentWideHorizontalSizeClassPageSpacing,
    )
    override val carouselContentPageSpacing: Int = _carouselContentPageSpacing.value(horizontalSizeClass)

    /**
     * Uses the same ordering as the spacing token, so the resolved ramp matches the resolved
     * spacing's size class.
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
