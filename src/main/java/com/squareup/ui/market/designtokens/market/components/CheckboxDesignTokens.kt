package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The Checkbox tokens each theme implements (see the Checkbox*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface CheckboxDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    val checkboxBorderSizeRamp: MarketRamp
    val checkboxFocusRingBorderSizeRamp: MarketRamp
    val checkboxFocusRingBufferSizeRamp: MarketRamp
    val checkboxHeightRamp: MarketRamp
    val checkboxWidthRamp: MarketRamp
    val checkboxBorderRadius: Int
    val checkboxBorderSize: Int
    val checkboxFocusRingBorderSize: Int
    val checkboxFocusRingBufferSize: Int
    val checkboxHeight: Int
    val checkboxWidth: Int
  }

  interface Animations

  interface Typographies
}
