package com.squareup.ui.market.designtokens.market.components

/**
 * The Numpad tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface NumpadDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors

  interface Dimensions {
    val numpadTallLayoutButtonBorderRadius: Int get() = 6
  }

  interface Animations

  interface Typographies
}
