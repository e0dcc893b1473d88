/*
 * The color picker's spectrum section: vertical spacing plus the styles of its cursor, hue picker
 * and saturation-brightness picker.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSpectrumStyle(
  val verticalSpacing: DimenModel,
  val cursorStyle: MarketColorPickerCursorStyle,
  val huePickerStyle: MarketColorPickerHuePickerStyle,
  val saturationBrightnessPickerStyle: MarketColorPickerSaturationBrightnessPickerStyle
)
