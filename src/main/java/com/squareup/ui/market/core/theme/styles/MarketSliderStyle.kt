package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketSliderStyle(
  val width: DimenModel,
  val minHeight: DimenModel,
  val track: MarketSliderTrackStyle,
  val thumb: MarketSliderThumbStyle,
  val tooltip: MarketSliderTooltipStyle
)
