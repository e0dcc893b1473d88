/*
 * The slider's tooltip, set with an ordinary tooltip style.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketSliderTooltipStyle(
  val tooltipStyle: MarketTooltipStyle
)
