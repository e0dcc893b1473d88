/*
 * The saturation-brightness picker: corner radius, cursor padding, height, and default saturation
 * and brightness as floats.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSaturationBrightnessPickerStyle(
  val cornerRadius: DimenModel,
  val cursorPadding: DimenModel,
  val height: DimenModel,
  val defaultSaturation: Float,
  val defaultBrightness: Float
)
