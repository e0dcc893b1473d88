package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSpectrumStyle(
  val contentVerticalPadding: DimenModel,
  val cursorStyle: MarketColorPickerCursorStyle,
  val hueStyle: MarketColorPickerHuePickerStyle,
  val saturationBrightnessStyle: MarketColorPickerSaturationBrightnessPickerStyle
)
