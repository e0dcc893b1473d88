package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketSliderThumbStyle(
  val background: MarketStateColors,
  val border: MarketStateColors,
  val borderWidth: DimenModel,
  val height: DimenModel,
  val width: DimenModel,
  val elevationColor: MarketColor,
  val elevation: DimenModel,
  val radius: DimenModel,
  val steps: DimenModel
)
