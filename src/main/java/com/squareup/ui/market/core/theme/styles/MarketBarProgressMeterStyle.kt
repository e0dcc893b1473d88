package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a bar progress meter: a [width] x [height] track of [backgroundColor] with rounded
 * ends ([cornerRadius]), filled with [progressColor] up to the progress.
 */
data class MarketBarProgressMeterStyle(
  val width: DimenModel,
  val height: DimenModel,
  val backgroundColor: MarketColor,
  val progressColor: MarketColor,
  val cornerRadius: DimenModel,
)
