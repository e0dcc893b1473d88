package com.squareup.ui.market.components.swipeable

/** Layout ids of the action buttons of a [MarketSwipeActions] that its measure policy places. */
internal enum class LayoutIds {
  PrimaryActionId,
  SecondaryActionId,
}
