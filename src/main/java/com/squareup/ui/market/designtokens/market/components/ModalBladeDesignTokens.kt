/*
 * Holds the ModalBlade tokens: one background color that defaults to a core surface color, plus
 * abstract layout numbers that each implementer must supply.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The ModalBlade tokens each theme implements (see the ModalBlade*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ModalBladeDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    /**
     * This is read from marketLightCoreColors on every access rather than fixed, so it follows
     * whatever that object returns.
     */
    val modalBladeBackgroundColor: Long get() = marketLightCoreColors.coreSurface5Color
  }

  /**
   * Horizontal padding comes for the compact, regular and wide size classes, and vertical padding
   * only for compact and regular, each as a ramp plus an Int. The four wide-viewport paddings and
   * the viewport width are bare Ints without ramps. The class-free horizontal and vertical padding
   * have ramps as well.
   */
  interface Dimensions {
    val modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalBladeCompactHorizontalSizeClassHorizontalPadding: Int
    val modalBladeCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp
    val modalBladeCompactVerticalSizeClassVerticalPadding: Int
    val modalBladeCornerRadiusRamp: MarketRamp
    val modalBladeCornerRadius: Int
    val modalBladeMaximumWidthSizeRamp: MarketRamp
    val modalBladeMaximumWidthSize: Int
    val modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalBladeRegularHorizontalSizeClassHorizontalPadding: Int
    val modalBladeRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp
    val modalBladeRegularVerticalSizeClassVerticalPadding: Int
    val modalBladeWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalBladeWideHorizontalSizeClassHorizontalPadding: Int
    val modalBladeWideViewportPaddingBottomSize: Int
    val modalBladeWideViewportPaddingLeftSize: Int
    val modalBladeWideViewportPaddingRightSize: Int
    val modalBladeWideViewportPaddingTopSize: Int
    val modalBladeWideViewportWidthSize: Int
    val modalBladeHorizontalPaddingRamp: MarketRamp
    val modalBladeHorizontalPadding: Int
    val modalBladeVerticalPaddingRamp: MarketRamp
    val modalBladeVerticalPadding: Int
  }

  interface Animations

  interface Typographies
}
