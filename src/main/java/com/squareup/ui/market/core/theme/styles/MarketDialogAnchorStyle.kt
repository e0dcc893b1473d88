package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketDialogAnchorStyle(
  val anchorColor: MarketColor,
  val anchorWidth: DimenModel,
  val anchorHeight: DimenModel,
  val anchorCornerRadius: DimenModel
) {
  val color: MarketColor get() = anchorColor
  val width: DimenModel get() = anchorWidth
  val height: DimenModel get() = anchorHeight
  val cornerRadius: DimenModel get() = anchorCornerRadius

  /** The space between the anchor and the edge of the dialog's container: its corner radius. */
  val padding: DimenModel get() = anchorCornerRadius
}
