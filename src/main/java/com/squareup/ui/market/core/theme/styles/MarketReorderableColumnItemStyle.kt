package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketReorderableColumnItemStyle(
  val startTopPadding: DimenModel,
  val xOffset: DimenModel,
  val background: MarketStateColors,
  val draggableElevation: DimenModel
)
