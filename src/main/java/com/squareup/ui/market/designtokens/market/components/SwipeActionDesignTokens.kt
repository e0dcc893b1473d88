package com.squareup.ui.market.designtokens.market.components

/**
 * The SwipeAction tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface SwipeActionDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors

  interface Dimensions {
    val swipeActionCornerRadius: Int get() = 6
  }

  interface Animations

  interface Typographies
}
