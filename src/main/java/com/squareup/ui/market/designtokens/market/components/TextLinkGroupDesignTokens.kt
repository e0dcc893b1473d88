package com.squareup.ui.market.designtokens.market.components

/**
 * The TextLinkGroup tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface TextLinkGroupDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors {
    val textLinkGroupSeparatorOpacity: Float get() = 1f
  }

  interface Dimensions

  interface Animations

  interface Typographies
}
