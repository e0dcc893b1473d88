/*
 * Declares the ContentCard token contract with no default values, so every implementer must supply
 * each listed member. Dimensions pair MarketRamp values with plain Int values for border width and
 * padding, while the Colors, Animations and Typographies interfaces declare no members.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The ContentCard tokens each theme implements (see the ContentCard*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ContentCardDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    /**
     * The ramp members and the Int members that share a measure are separate properties; nothing
     * in this interface ties one to the other.
     */
    val contentCardBorderWidthRamp: MarketRamp
    val contentCardDefaultVariantBorderWidthRamp: MarketRamp
    val contentCardHorizontalPaddingRamp: MarketRamp
    val contentCardPaddingHorizontalSizeRamp: MarketRamp
    val contentCardPaddingVerticalSizeRamp: MarketRamp
    val contentCardVerticalPaddingRamp: MarketRamp
    val contentCardBorderRadius: Int
    val contentCardBorderWidth: Int
    val contentCardDefaultVariantBorderRadius: Int
    val contentCardDefaultVariantBorderWidth: Int
    val contentCardHorizontalPadding: Int
    val contentCardPaddingHorizontalSize: Int
    val contentCardPaddingVerticalSize: Int
    val contentCardVerticalPadding: Int
  }

  interface Animations

  interface Typographies
}
