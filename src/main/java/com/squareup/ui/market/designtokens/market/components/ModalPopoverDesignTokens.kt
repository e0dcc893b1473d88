/*
 * Declares the popover modal's tokens: a background color for each theme and a long list of sizes,
 * ramps and paddings for each size class and for the wide viewport. Every Dimensions member is
 * abstract, so each implementation has to supply all of them. Only the color has a default, and
 * the animation and typography types are empty.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The ModalPopover tokens each theme implements (see the ModalPopover*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ModalPopoverDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    /**
     * The default reads the light core palette on each access, whichever of lightColors and
     * darkColors returns it; an implementation overrides it to use another value.
     */
    val modalPopoverBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
  }

  interface Dimensions {
    /**
     * Most sizes come as a ramp and an Int with matching names; the appear percentage and the wide
     * viewport sizes and paddings have no ramp.
     */
    val modalPopoverAnchorSpaceHorizontalSizeRamp: MarketRamp
    val modalPopoverAnchorSpaceVerticalSizeRamp: MarketRamp
    val modalPopoverBorderRadiusRamp: MarketRamp
    val modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalPopoverCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp
    val modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalPopoverRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp
    val modalPopoverSizeMaximumHeightRamp: MarketRamp
    val modalPopoverSizeMinimumWidthRamp: MarketRamp
    val modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalPopoverAnchorSpaceHorizontalSize: Int
    val modalPopoverAnchorSpaceVerticalSize: Int
    val modalPopoverAppearAnimationPercentage: Int
    val modalPopoverBorderRadius: Int
    val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverCompactVerticalSizeClassVerticalPadding: Int
    val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverRegularVerticalSizeClassVerticalPadding: Int
    val modalPopoverSizeMaximumHeight: Int
    val modalPopoverSizeMinimumWidth: Int
    val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverWideViewportMaxHeightSize: Int
    val modalPopoverWideViewportMinWidthSize: Int
    val modalPopoverWideViewportPaddingBottomSize: Int
    val modalPopoverWideViewportPaddingLeftSize: Int
    val modalPopoverWideViewportPaddingRightSize: Int
    val modalPopoverWideViewportPaddingTopSize: Int
    val modalPopoverHorizontalPadding: Int
    val modalPopoverHorizontalPaddingRamp: MarketRamp
    val modalPopoverVerticalPadding: Int
    val modalPopoverVerticalPaddingRamp: MarketRamp
  }

  interface Animations

  interface Typographies
}
