/*
 * Declares the divider's theme contract, in which only Dimensions has members: vertical padding
 * for each variant, height for each thickness, and a radius, most of them paired with a
 * MarketRamp. Colors, Animations and Typographies have no members, so their implementations need
 * no overrides.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The Divider tokens each theme implements (see the Divider*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface DividerDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  /**
   * The plain dividerHeight and dividerRadius have no ramp partner, unlike the padding and
   * thickness members.
   */
  interface Dimensions {
    val dividerExtraSmallVariantVerticalPaddingRamp: MarketRamp
    val dividerLargeVariantVerticalPaddingRamp: MarketRamp
    val dividerMediumVariantVerticalPaddingRamp: MarketRamp
    val dividerSmallVariantVerticalPaddingRamp: MarketRamp
    val dividerThickSizeHeightRamp: MarketRamp
    val dividerThinSizeHeightRamp: MarketRamp
    val dividerExtraSmallVariantVerticalPadding: Int
    val dividerHeight: Int
    val dividerLargeVariantVerticalPadding: Int
    val dividerMediumVariantVerticalPadding: Int
    val dividerRadius: Int
    val dividerSmallVariantVerticalPadding: Int
    val dividerThickSizeHeight: Int
    val dividerThinSizeHeight: Int
  }

  interface Animations

  interface Typographies
}
