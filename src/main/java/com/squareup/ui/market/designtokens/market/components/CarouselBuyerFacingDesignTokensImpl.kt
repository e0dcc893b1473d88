/*
 * Builds carousel dimension tokens once, at construction, from a size ramp and a horizontal size
 * class. Each dimension starts as a twelve-entry MarketRamp of multipliers. The entry that
 * get(sizeRamp) returns is scaled by a base of 8 or 16 and truncated to an Int. The compact,
 * regular and wide page spacings are then bundled into a HorizontalSizeClassToken, and the one
 * matching the horizontal size class becomes carouselContentPageSpacing. The three ramps are
 * bundled and resolved the same way. Colors and animations are anonymous objects with no
 * overrides.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/** Geometry adapted at runtime from [SizeRamp], [MarketHorizontalSizeClass], and [MarketVerticalSizeClass]. */
class CarouselBuyerFacingDesignTokensImpl : CarouselDesignTokens {

  override val lightColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}
  override val darkColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}
  override val animations: CarouselDesignTokens.Animations = object : CarouselDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CarouselDesignTokens.Dimensions {
    /**
     * Holds twelve multipliers, one per size-ramp step. This one rises from 0.75 to 1.5, while the
     * regular and wide ramps below top out at 1.25.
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
     * Kotlin initializes properties top to bottom, so the ramps must stay declared above these
     * lines. Compact spacing uses a base of 8, so a multiplier of 0.75 gives 6, 1 gives 8 and 1.5
     * gives 12.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacing = (carouselContentCompactHorizontalSizeClassPageSpacingRamp.get(sizeRamp) * 8).toInt()
    /**
     * Regular and wide spacing use a base of 16, so 0.75 gives 12 and 1.25 gives 20. toInt()
     * truncates, so an entry such as 0.6 would give 9 rather than 9.6.
     */
    override val carouselContentRegularHorizontalSizeClassPageSpacing = (carouselContentRegularHorizontalSizeClassPageSpacingRamp.get(sizeRamp) * 16).toInt()
    override val carouselContentWideHorizontalSizeClassPageSpacing = (carouselContentWideHorizontalSizeClassPageSpacingRamp.get(sizeRamp) * 16).toInt()
    override val carouselControlBarVerticalPadding = (carouselControlBarVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * Resolved only once, with the constructor's size class, so a different horizontal size class
     * needs a new DimensionsImpl.
     */
    private val _carouselContentPageSpacing = HorizontalSizeClassToken(carouselContentCompactHorizontalSizeClassPageSpacing, carouselContentRegularHorizontalSizeClassPageSpacing, carouselContentWideHorizontalSizeClassPageSpacing)
    override val carouselContentPageSpacing = _carouselContentPageSpacing.value(horizontalSizeClass)

    /**
     * Selects the unscaled multiplier ramp for the same horizontal size class that
     * carouselContentPageSpacing uses.
     */
    private val _carouselContentPageSpacingRamp = HorizontalSizeClassToken(carouselContentCompactHorizontalSizeClassPageSpacingRamp, carouselContentRegularHorizontalSizeClassPageSpacingRamp, carouselContentWideHorizontalSizeClassPageSpacingRamp)
    override val carouselContentPageSpacingRamp = _carouselContentPageSpacingRamp.value(horizontalSizeClass)
  }

  class TypographiesImpl(private val sizeRamp: SizeRamp) : CarouselDesignTokens.Typographies
}
