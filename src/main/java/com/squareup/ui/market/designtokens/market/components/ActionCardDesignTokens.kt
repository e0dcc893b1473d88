/*
 * Declares the action card's token contract, which holds only dimensions. Colors, Animations and
 * Typographies are empty, so the objects returned for them need no members. Every Dimensions
 * member is abstract: twenty MarketRamp values each pair with an Int of the same name minus Ramp,
 * and the border radius stands alone with no ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The ActionCard tokens each theme implements (see the ActionCard*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ActionCardDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Colors is empty, so lightColors and darkColors can return any object of this type.
   */
  interface Colors

  interface Dimensions {
    /**
     * Border widths are keyed by interaction state (active, disabled, hover, normal) and by
     * whether the card's value is selected or unselected, which makes eight combinations. Beside
     * them sit three state-only members named actionCardBorder followed by the state and Width.
     */
    val actionCardActiveStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardActiveStateUnselectedValueBorderWidthRamp: MarketRamp
    val actionCardBorderDisabledStateWidthRamp: MarketRamp
    val actionCardBorderHoverStateWidthRamp: MarketRamp
    val actionCardBorderRadius: Int
    val actionCardBorderSelectedStateWidthRamp: MarketRamp
    val actionCardDisabledStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardDisabledStateUnselectedValueBorderWidthRamp: MarketRamp
    val actionCardFocusRingBorderSizeRamp: MarketRamp
    val actionCardFocusRingBufferSizeRamp: MarketRamp
    val actionCardHorizontalGapRamp: MarketRamp
    val actionCardHorizontalPaddingRamp: MarketRamp
    val actionCardHoverStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardHoverStateUnselectedValueBorderWidthRamp: MarketRamp
    val actionCardNormalStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardNormalStateUnselectedValueBorderWidthRamp: MarketRamp
    /**
     * Padding appears under two naming schemes: actionCardPaddingHorizontalSize beside
     * actionCardHorizontalPadding, and the vertical pair likewise. They are separate properties,
     * and an implementer sets each one.
     */
    val actionCardPaddingHorizontalSizeRamp: MarketRamp
    val actionCardPaddingVerticalSizeRamp: MarketRamp
    val actionCardSpacingRamp: MarketRamp
    val actionCardVerticalGapRamp: MarketRamp
    val actionCardVerticalPaddingRamp: MarketRamp
    val actionCardActiveStateSelectedValueBorderWidth: Int
    val actionCardActiveStateUnselectedValueBorderWidth: Int
    val actionCardBorderDisabledStateWidth: Int
    val actionCardBorderHoverStateWidth: Int
    val actionCardBorderSelectedStateWidth: Int
    val actionCardDisabledStateSelectedValueBorderWidth: Int
    val actionCardDisabledStateUnselectedValueBorderWidth: Int
    val actionCardFocusRingBorderSize: Int
    val actionCardFocusRingBufferSize: Int
    val actionCardHorizontalGap: Int
    val actionCardHorizontalPadding: Int
    val actionCardHoverStateSelectedValueBorderWidth: Int
    val actionCardHoverStateUnselectedValueBorderWidth: Int
    val actionCardNormalStateSelectedValueBorderWidth: Int
    val actionCardNormalStateUnselectedValueBorderWidth: Int
    val actionCardPaddingHorizontalSize: Int
    val actionCardPaddingVerticalSize: Int
    val actionCardSpacing: Int
    val actionCardVerticalGap: Int
    val actionCardVerticalPadding: Int
  }

  interface Animations

  interface Typographies
}
