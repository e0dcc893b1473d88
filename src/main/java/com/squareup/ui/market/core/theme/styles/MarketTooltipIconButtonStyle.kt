package com.squareup.ui.market.core.theme.styles

/** Style of a tooltip's icon trigger: the popover's [tooltipStyle] and the icon button's. */
data class MarketTooltipIconButtonStyle(
  val tooltipStyle: MarketTooltipStyle,
  val iconButtonStyle: MarketIconButtonStyle,
)
