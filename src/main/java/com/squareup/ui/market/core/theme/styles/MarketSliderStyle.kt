/*
 * Style of a slider: its least width and height, and the styles of its track, thumb and tooltip.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketSliderStyle(
  val minWidth: DimenModel,
  val minHeight: DimenModel,
  val trackStyle: MarketSliderTrackStyle,
  val thumbStyle: MarketSliderThumbStyle,
  val tooltipStyle: MarketSliderTooltipStyle
)
