package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The ModalPartial tokens each theme implements (see the ModalPartial*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ModalPartialDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    val modalPartialBorderRadiusRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialAnimationEnterTransitionScale: Float
    val modalPartialAnimationExitTransitionScale: Float
    val modalPartialBorderRadius: Int
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int
    val modalPartialCompactHorizontalSizeClassMaximumWidth: Int
    val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int
    val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int
    val modalPartialCompactVerticalSizeClassVerticalPadding: Int
    val modalPartialMediumViewportHorizontalPaddingSize: Int
    val modalPartialMediumViewportHorizontalScreenBufferSize: Int
    val modalPartialMediumViewportVerticalPaddingSize: Int
    val modalPartialMediumViewportVerticalScreenBufferSize: Int
    val modalPartialMediumViewportWidth: Int
    val modalPartialNarrowViewportHorizontalPaddingSize: Int
    val modalPartialNarrowViewportHorizontalScreenBufferSize: Int
    val modalPartialNarrowViewportVerticalPaddingSize: Int
    val modalPartialNarrowViewportVerticalScreenBufferSize: Int
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int
    val modalPartialRegularHorizontalSizeClassMaximumWidth: Int
    val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int
    val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int
    val modalPartialRegularVerticalSizeClassVerticalPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalPadding: Int
    val modalPartialWideHorizontalSizeClassMaximumWidth: Int
    val modalPartialWideViewportHorizontalPaddingSize: Int
    val modalPartialWideViewportHorizontalScreenBufferSize: Int
    val modalPartialWideViewportVerticalPaddingSize: Int
    val modalPartialWideViewportVerticalScreenBufferSize: Int
    val modalPartialWideViewportWidth: Int
    val modalPartialHorizontalInnerPadding: Int
    val modalPartialHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialHorizontalOuterPadding: Int
    val modalPartialHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialHorizontalPadding: Int
    val modalPartialMaximumWidth: Int
    val modalPartialMaximumWidthRamp: MarketRamp
    val modalPartialVerticalInnerPadding: Int
    val modalPartialVerticalInnerPaddingRamp: MarketRamp
    val modalPartialVerticalOuterPadding: Int
    val modalPartialVerticalOuterPaddingRamp: MarketRamp
    val modalPartialVerticalPadding: Int
  }

  interface Animations

  interface Typographies {
    val modalPartialBorderRadiusRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialAnimationEnterTransitionScale: Float
    val modalPartialAnimationExitTransitionScale: Float
    val modalPartialBorderRadius: Int
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int
    val modalPartialCompactHorizontalSizeClassMaximumWidth: Int
    val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int
    val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int
    val modalPartialCompactVerticalSizeClassVerticalPadding: Int
    val modalPartialMediumViewportHorizontalPaddingSize: Int
    val modalPartialMediumViewportHorizontalScreenBufferSize: Int
    val modalPartialMediumViewportVerticalPaddingSize: Int
    val modalPartialMediumViewportVerticalScreenBufferSize: Int
    val modalPartialMediumViewportWidth: Int
    val modalPartialNarrowViewportHorizontalPaddingSize: Int
    val modalPartialNarrowViewportHorizontalScreenBufferSize: Int
    val modalPartialNarrowViewportVerticalPaddingSize: Int
    val modalPartialNarrowViewportVerticalScreenBufferSize: Int
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int
    val modalPartialRegularHorizontalSizeClassMaximumWidth: Int
    val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int
    val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int
    val modalPartialRegularVerticalSizeClassVerticalPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalPadding: Int
    val modalPartialWideHorizontalSizeClassMaximumWidth: Int
    val modalPartialWideViewportHorizontalPaddingSize: Int
    val modalPartialWideViewportHorizontalScreenBufferSize: Int
    val modalPartialWideViewportVerticalPaddingSize: Int
    val modalPartialWideViewportVerticalScreenBufferSize: Int
    val modalPartialWideViewportWidth: Int
    val modalPartialHorizontalInnerPadding: Int
    val modalPartialHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialHorizontalOuterPadding: Int
    val modalPartialHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialHorizontalPadding: Int
    val modalPartialMaximumWidth: Int
    val modalPartialMaximumWidthRamp: MarketRamp
    val modalPartialVerticalInnerPadding: Int
    val modalPartialVerticalInnerPaddingRamp: MarketRamp
    val modalPartialVerticalOuterPadding: Int
    val modalPartialVerticalOuterPaddingRamp: MarketRamp
    val modalPartialVerticalPadding: Int
  }
}
