package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSaturationBrightnessPickerStyle(
  val gradientBorderWidth: DimenModel,
  val cursorBorderWidth: DimenModel,
  val outerCornerRadius: DimenModel,
  val initialSaturation: Float,
  val initialBrightness: Float
)
