/*
 * Supplies default color and dimension tokens for the ColorPicker component through interface
 * default getters. Colors read the Market light core palette for the dark set as well as the light
 * one, and dimensions are fixed integers.
 */
package com.squareup.ui.market.designtokens.market.components

/**
 * The ColorPicker tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface ColorPickerDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors {
    /**
     * The inner and outer scrubber rings share coreDivider10Color here and a width of 2 below, so
     * they differ only if an implementer overrides one of them.
     */
    val colorPickerAdjustmentsScrubberBorderInnerColor: Long get() = marketLightCoreColors.coreDivider10Color
    val colorPickerAdjustmentsScrubberBorderOuterColor: Long get() = marketLightCoreColors.coreDivider10Color
    val colorPickerGridColorPaletteGrayColor: Long get() = marketLightCoreColors.coreFill30Color
  }

  interface Dimensions {
    val colorPickerVerticalSpacing: Int get() = 12
    val colorPickerDotsSize: Int get() = 24
    val colorPickerDotsIconSize: Int get() = 24
    val colorPickerDotsHorizontalSpacing: Int get() = 12
    val colorPickerDotsVerticalSpacing: Int get() = 12
    val colorPickerAdjustmentsScrubberBorderInnerWidth: Int get() = 2
    val colorPickerAdjustmentsScrubberBorderOuterWidth: Int get() = 2
    val colorPickerAdjustmentsScrubberSize: Int get() = 24
    val colorPickerAdjustmentsHueRadius: Int get() = 6
    val colorPickerAdjustmentsScrubberPadding: Int get() = 12
  }

  interface Animations

  interface Typographies
}
