package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * The anchor (pointer) of an anchored dialog: its [color], [width] and [height], and the
 * [padding] kept between it and the edge of the dialog's container (the container's corner).
 */
data class MarketDialogAnchorStyle(
  val color: MarketColor,
  val width: DimenModel,
  val height: DimenModel,
  val padding: DimenModel
)
