/*
 * Gives a modal's padding sizes and its enter and exit animation settings as default values, with
 * empty color and typography types; since no member is abstract, an implementation may override
 * any of them or none.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketAnimationCurve

/**
 * The ModalFull tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface ModalFullDesignTokens {
  /**
   * Each read builds a fresh empty object, so two reads give different instances that do not
   * compare equal.
   */
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors

  interface Dimensions {
    val modalFullNarrowViewportHorizontalPaddingSize: Int get() = 12
    val modalFullNarrowViewportVerticalPaddingSize: Int get() = 12
    val modalFullMediumViewportHorizontalPaddingSize: Int get() = 12
    val modalFullMediumViewportVerticalPaddingSize: Int get() = 12
  }

  interface Animations {
    val modalFullAnimationEnterTransitionEasing: MarketAnimationCurve get() = marketCoreAnimations.coreAnimationEnterTransitionEasing
    val modalFullAnimationEnterTransitionDuration: Int get() = 240
    val modalFullAnimationExitTransitionEasing: MarketAnimationCurve get() = marketCoreAnimations.coreAnimationExitTransitionEasing
    val modalFullAnimationExitTransitionDuration: Int get() = 240
  }

  interface Typographies
}
