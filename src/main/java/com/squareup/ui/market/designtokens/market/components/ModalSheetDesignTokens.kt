/*
 * Declares the sheet modal's tokens, all of them abstract. Each implementation must return light
 * and dark Colors and an Animations object, and any Dimensions implementation must supply every
 * handle, gap, padding, width and viewport value. Colors, Animations and Typographies declare no
 * members, so an empty object satisfies them. Most sizes pair an Int with a ramp of the same name.
 * The handle height, width and border radius, the handle top buffer, the sheet border radius and
 * the viewport values have no ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The ModalSheet tokens each theme implements (see the ModalSheet*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ModalSheetDesignTokens {
  /**
   * These are abstract, so each implementation returns its own objects even though Colors has no
   * members.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  /**
   * The Compact, Regular and Wide horizontal size classes each get a bottom gap, horizontal gap,
   * horizontal padding and maximum width; only Compact and Regular have vertical padding.
   */
  interface Dimensions {
    val modalSheetHandleHeight: Int
    val modalSheetHandleWidth: Int
    /**
     * The Narrow viewport has a bottom margin and four paddings, and the Wide viewport has the
     * same set; there are no Medium viewport tokens.
     */
    val modalSheetNarrowViewportMarginBottomSize: Int
    val modalSheetCompactHorizontalSizeClassBottomGapRamp: MarketRamp
    val modalSheetCompactHorizontalSizeClassHorizontalGapRamp: MarketRamp
    val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalSheetCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalSheetCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp
    val modalSheetHandlePaddingBottomSizeRamp: MarketRamp
    val modalSheetHandlePaddingTopSizeRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassBottomGapRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassHorizontalGapRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalSheetRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassBottomGapRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassHorizontalGapRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalSheetBorderRadius: Int
    val modalSheetCompactHorizontalSizeClassBottomGap: Int
    val modalSheetCompactHorizontalSizeClassHorizontalGap: Int
    val modalSheetCompactHorizontalSizeClassHorizontalPadding: Int
    val modalSheetCompactHorizontalSizeClassMaximumWidth: Int
    val modalSheetCompactVerticalSizeClassVerticalPadding: Int
    val modalSheetHandleBorderRadius: Int
    val modalSheetHandlePaddingBottomSize: Int
    val modalSheetHandlePaddingTopSize: Int
    val modalSheetHandleTopBufferSize: Int
    val modalSheetNarrowViewportPaddingBottomSize: Int
    val modalSheetNarrowViewportPaddingLeftSize: Int
    val modalSheetNarrowViewportPaddingRightSize: Int
    val modalSheetNarrowViewportPaddingTopSize: Int
    val modalSheetRegularHorizontalSizeClassBottomGap: Int
    val modalSheetRegularHorizontalSizeClassHorizontalGap: Int
    val modalSheetRegularHorizontalSizeClassHorizontalPadding: Int
    val modalSheetRegularHorizontalSizeClassMaximumWidth: Int
    val modalSheetRegularVerticalSizeClassVerticalPadding: Int
    val modalSheetWideHorizontalSizeClassBottomGap: Int
    val modalSheetWideHorizontalSizeClassHorizontalGap: Int
    val modalSheetWideHorizontalSizeClassHorizontalPadding: Int
    val modalSheetWideHorizontalSizeClassMaximumWidth: Int
    val modalSheetWideViewportMarginBottomSize: Int
    val modalSheetWideViewportPaddingBottomSize: Int
    val modalSheetWideViewportPaddingLeftSize: Int
    val modalSheetWideViewportPaddingRightSize: Int
    val modalSheetWideViewportPaddingTopSize: Int
    /**
     * The final unprefixed gap, padding and width tokens each pair an Int with its ramp, like the
     * size-class versions above.
     */
    val modalSheetBottomGap: Int
    val modalSheetBottomGapRamp: MarketRamp
    val modalSheetHorizontalGap: Int
    val modalSheetHorizontalGapRamp: MarketRamp
    val modalSheetHorizontalPadding: Int
    val modalSheetHorizontalPaddingRamp: MarketRamp
    val modalSheetMaximumWidth: Int
    val modalSheetMaximumWidthRamp: MarketRamp
    val modalSheetVerticalPadding: Int
    val modalSheetVerticalPaddingRamp: MarketRamp
  }

  interface Animations

  interface Typographies
}
