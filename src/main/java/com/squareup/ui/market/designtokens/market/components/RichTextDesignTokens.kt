package com.squareup.ui.market.designtokens.market.components

/**
 * The RichText tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface RichTextDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors

  interface Dimensions {
    val richTextLinkEditPopoverSpacingVertical: Int get() = 12
  }

  interface Animations

  interface Typographies
}
