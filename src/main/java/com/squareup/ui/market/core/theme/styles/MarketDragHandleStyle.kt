package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/** Style of the drag handle of a reorderable row: the colors of its grip icon. */
data class MarketDragHandleStyle(
  val colors: MarketStateColors,
)
