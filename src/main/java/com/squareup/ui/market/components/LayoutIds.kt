package com.squareup.ui.market.components

/** Layout ids of the parts of a [MarketTextLinkGroup] that its measure policy places. */
internal enum class LayoutIds {
  TextLinkId,
  SeparatorId,
}
