package com.squareup.ui.market.designtokens.market.components

/**
 * The ProgressMeter tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface ProgressMeterDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors

  interface Dimensions {
    val progressMeterBarSmallSizeWidth: Int get() = 32
    val progressMeterBarSmallSizeHeight: Int get() = 32
    val progressMeterBarSmallSizeRadius: Int get() = 6
    val progressMeterBarLargeSizeWidth: Int get() = 48
    val progressMeterBarLargeSizeHeight: Int get() = 48
    val progressMeterBarLargeSizeRadius: Int get() = 6
    val progressMeterRadialSmallSizeDiameterSize: Int get() = 24
    val progressMeterRadialSmallSizeStrokeRatio: Float get() = 1f
    val progressMeterRadialLargeSizeStrokeRatio: Float get() = 1f
    val progressMeterRadialLargeSizeDiameterSize: Int get() = 64
  }

  interface Animations

  interface Typographies
}
