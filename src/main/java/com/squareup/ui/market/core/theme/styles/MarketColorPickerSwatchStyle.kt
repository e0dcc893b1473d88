package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSwatchStyle(
  val swatchSize: DimenModel,
  val iconSize: DimenModel,
  val swatchBorderWidth: DimenModel,
  val swatchBorderColor: MarketStateColors
)
