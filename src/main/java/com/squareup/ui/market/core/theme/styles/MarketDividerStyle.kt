package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a full-width divider: a [height]-tall band of [color] with [verticalPadding] above and
 * below it, its ends rounded by [cornerRadius].
 */
data class MarketDividerStyle(
  val color: MarketColor,
  val height: DimenModel,
  val verticalPadding: DimenModel,
  val cornerRadius: DimenModel,
)
