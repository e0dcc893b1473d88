package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a bar progress meter: a [width] x [height] track of [emptyColor] with rounded ends
 * ([borderRadius]), filled with [activeColor] up to the progress.
 */
data class MarketBarProgressMeterStyle(
  val width: DimenModel,
  val height: DimenModel,
  val emptyColor: MarketColor,
  val activeColor: MarketColor,
  val borderRadius: DimenModel,
) {
  /** Form naming the track [backgroundColor], the fill [progressColor] and the [cornerRadius]. */
  constructor(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    width: DimenModel,
    height: DimenModel,
    backgroundColor: MarketColor,
    progressColor: MarketColor,
    cornerRadius: DimenModel,
  ) : this(width, height, backgroundColor, progressColor, cornerRadius)

  val backgroundColor: MarketColor get() = emptyColor
  val progressColor: MarketColor get() = activeColor
  val cornerRadius: DimenModel get() = borderRadius
}
