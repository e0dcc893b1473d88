package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The Menu tokens each theme implements (see the Menu*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface MenuDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    val menuItemTextLeadingRamp: MarketRamp
    val menuItemTextLeading: Int
    val menuItemTextSizeRamp: MarketRamp
    val menuItemTextSize: Int
    val menuItemTextWeight: Int
    val menuItemTextTracking: Float
  }

  interface Animations

  interface Typographies {
    val menuItemTextLeadingRamp: MarketRamp
    val menuItemTextLeading: Int
    val menuItemTextSizeRamp: MarketRamp
    val menuItemTextSize: Int
    val menuItemTextWeight: Int
    val menuItemTextTracking: Float
    val menuItemTextFontFamily: FontFamilyToken
  }
}
