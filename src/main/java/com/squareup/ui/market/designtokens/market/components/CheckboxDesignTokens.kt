/*
 * Declares the checkbox styling contract: light and dark color sets, an animation set, and a
 * nested Dimensions in which every size except the border radius pairs a MarketRamp with an Int
 * base value. The only defaults are five indeterminate-value icon colors, which read from
 * marketLightCoreColors.
 */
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

  /**
   * These defaults apply to any Colors instance that doesn't override them, including the one
   * returned as darkColors.
   */
  interface Colors {
    val checkboxDisabledStateNormalValidityIndeterminateValueIconColor: Long get() = marketLightCoreColors.coreText30Color
    val checkboxPressedStateInvalidValidityIndeterminateValueIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val checkboxNormalStateInvalidValidityIndeterminateValueIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val checkboxPressedStateNormalValidityIndeterminateValueIconColor: Long get() = marketLightCoreColors.coreText20Color
    val checkboxNormalStateNormalValidityIndeterminateValueIconColor: Long get() = marketLightCoreColors.coreText20Color
  }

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

  /**
   * Animations and Typographies declare no members, so any implementing object satisfies them.
   */
  interface Animations

  interface Typographies
}
