package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketTabAccessoryStyle(
  val iconStateColors: MarketStateColors,
  val iconSize: DimenModel,
  val tabAccessoryMaxWidth: DimenModel
)
