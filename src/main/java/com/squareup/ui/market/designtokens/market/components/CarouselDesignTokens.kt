package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The Carousel tokens each theme implements (see the Carousel*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface CarouselDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    val carouselContentCompactHorizontalSizeClassPageSpacingRamp: MarketRamp
    val carouselContentRegularHorizontalSizeClassPageSpacingRamp: MarketRamp
    val carouselContentWideHorizontalSizeClassPageSpacingRamp: MarketRamp
    val carouselControlBarVerticalPaddingRamp: MarketRamp
    val carouselContentCompactHorizontalSizeClassPageSpacing: Int
    val carouselContentRegularHorizontalSizeClassPageSpacing: Int
    val carouselContentWideHorizontalSizeClassPageSpacing: Int
    val carouselControlBarVerticalPadding: Int
    val carouselContentPageSpacing: Int
    val carouselContentPageSpacingRamp: MarketRamp
  }

  interface Animations

  interface Typographies
}
