/*
 * Lists the KeyboardBar tokens, all of them abstract. Colors, Animations and Typographies carry no
 * members, so only Dimensions holds values to supply.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The KeyboardBar tokens each theme implements (see the KeyboardBar*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface KeyboardBarDesignTokens {
  /**
   * Colors has no members, so any object satisfies this property and darkColors.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  /**
   * Each of the compact, regular and wide sizes has a gap, horizontal padding, minimum height and
   * vertical padding. Each of these appears once as a MarketRamp and once as an Int, with the
   * ramps listed together first.
   */
  interface Dimensions {
    val keyboardBarCompactSizeGapRamp: MarketRamp
    val keyboardBarCompactSizeHorizontalPaddingRamp: MarketRamp
    val keyboardBarCompactSizeMinimumHeightRamp: MarketRamp
    val keyboardBarCompactSizeVerticalPaddingRamp: MarketRamp
    val keyboardBarRegularSizeGapRamp: MarketRamp
    val keyboardBarRegularSizeHorizontalPaddingRamp: MarketRamp
    val keyboardBarRegularSizeMinimumHeightRamp: MarketRamp
    val keyboardBarRegularSizeVerticalPaddingRamp: MarketRamp
    val keyboardBarWideSizeGapRamp: MarketRamp
    val keyboardBarWideSizeHorizontalPaddingRamp: MarketRamp
    val keyboardBarWideSizeMinimumHeightRamp: MarketRamp
    val keyboardBarWideSizeVerticalPaddingRamp: MarketRamp
    /**
     * These three values carry no size name and no ramp, and sit apart from the per-size members.
     */
    val keyboardBarSpacing: Int
    val keyboardBarHorizontalPadding: Int
    val keyboardBarVerticalPadding: Int
    val keyboardBarCompactSizeGap: Int
    val keyboardBarCompactSizeHorizontalPadding: Int
    val keyboardBarCompactSizeMinimumHeight: Int
    val keyboardBarCompactSizeVerticalPadding: Int
    val keyboardBarRegularSizeGap: Int
    val keyboardBarRegularSizeHorizontalPadding: Int
    val keyboardBarRegularSizeMinimumHeight: Int
    val keyboardBarRegularSizeVerticalPadding: Int
    val keyboardBarWideSizeGap: Int
    val keyboardBarWideSizeHorizontalPadding: Int
    val keyboardBarWideSizeMinimumHeight: Int
    val keyboardBarWideSizeVerticalPadding: Int
  }

  interface Animations

  interface Typographies
}
