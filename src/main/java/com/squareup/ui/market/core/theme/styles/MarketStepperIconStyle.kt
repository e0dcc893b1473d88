package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize

data class MarketStepperIconStyle(
  val size: MarketSize,
  val style: MarketIconButtonStyle,
  val bounds: MarketSize
)
