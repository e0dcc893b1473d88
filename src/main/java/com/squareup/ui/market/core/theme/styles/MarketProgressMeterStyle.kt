package com.squareup.ui.market.core.theme.styles

/** Style of a progress meter: the bar meter's style and the radial meter's. */
data class MarketProgressMeterStyle(
  val barProgressMeterStyle: MarketBarProgressMeterStyle,
  val radialProgressMeterStyle: MarketRadialProgressMeterStyle
)
