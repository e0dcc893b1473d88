package com.squareup.ui.market.designtokens.market.components

/**
 * The ActivityIndicator tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface ActivityIndicatorDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors

  interface Dimensions {
    val activityIndicatorRadialSmallSizeDiameterSize: Int get() = 24
    val activityIndicatorRadialMediumSizeDiameterSize: Int get() = 40
    val activityIndicatorRadialLargeSizeDiameterSize: Int get() = 64
    val activityIndicatorRadialXlargeSizeDiameterSize: Int get() = 96
    val activityIndicatorRadialSmallSizeStrokeSize: Int get() = 1
    val activityIndicatorRadialMediumSizeStrokeSize: Int get() = 1
    val activityIndicatorRadialLargeSizeStrokeSize: Int get() = 1
    val activityIndicatorRadialXlargeSizeStrokeSize: Int get() = 1
  }

  interface Animations

  interface Typographies
}
