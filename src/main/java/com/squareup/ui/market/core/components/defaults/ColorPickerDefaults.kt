package com.squareup.ui.market.core.components.defaults

/** The defaults of a color picker: saturation and brightness run from 0 to 1. */
object ColorPickerDefaults {
  val saturationRange: ClosedFloatingPointRange<Float> = 0f..1f
  val brightnessRange: ClosedFloatingPointRange<Float> = 0f..1f

  /** A picker without a color starts fully saturated and bright. */
  const val defaultSaturation: Float = 1f
  const val defaultBrightness: Float = 1f
}
