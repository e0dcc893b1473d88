package com.squareup.ui.market.designtokens.market.components

/**
 * The QuantityInputField tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface QuantityInputFieldDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors {
    val quantityInputFieldDisplayColor: Long get() = marketLightCoreColors.coreText10Color
    val quantityInputFieldDisplayPlaceholderColor: Long get() = marketLightCoreColors.coreText30Color
  }

  interface Dimensions {
    val quantityInputFieldDisplayHorizontalPadding: Int get() = 12
  }

  interface Animations

  interface Typographies
}
