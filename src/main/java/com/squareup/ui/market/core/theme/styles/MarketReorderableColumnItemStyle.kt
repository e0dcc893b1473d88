package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketReorderableColumnItemStyle(
  /** The widest an item grows, or null for no limit. */
  val maxWidth: DimenModel?,
  val startTopPadding: DimenModel,
  val xOffset: DimenModel,
  val background: RectangleStyle,
  val draggableElevation: DimenModel
)
