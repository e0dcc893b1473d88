/*
 * Declares the Toggle token contract. Themes must supply light colors, dark colors and animations,
 * whose types are all still empty, plus dimensions. Width, height, border, focus ring and padding
 * sizes each come with a MarketRamp. The two paddings, the border radius and the thumb diameter
 * ratio, which is the only Float, have no ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The Toggle tokens each theme implements (see the Toggle*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ToggleDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    /**
     * This and togglePaddingVertical are distinct from toggleHorizontalPadding and
     * toggleVerticalPadding below, and only those two have ramps.
     */
    val togglePaddingHorizontal: Int
    val togglePaddingVertical: Int
    val toggleWidth: Int
    val toggleHeight: Int
    val toggleBorderSize: Int
    val toggleFocusRingBorderSize: Int
    val toggleFocusRingBufferSize: Int
    val toggleBorderRadius: Int
    val toggleThumbDiameterRatio: Float
    val toggleVerticalPadding: Int
    val toggleHorizontalPadding: Int
    val toggleWidthRamp: MarketRamp
    val toggleHeightRamp: MarketRamp
    val toggleBorderSizeRamp: MarketRamp
    val toggleFocusRingBorderSizeRamp: MarketRamp
    val toggleFocusRingBufferSizeRamp: MarketRamp
    val toggleVerticalPaddingRamp: MarketRamp
    val toggleHorizontalPaddingRamp: MarketRamp
  }

  interface Animations

  interface Typographies
}
