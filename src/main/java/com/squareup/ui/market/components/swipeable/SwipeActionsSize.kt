/*
 * Holds the two measured widths that MarketSwipeActionsState turns into anchor offsets.
 */
package com.squareup.ui.market.components.swipeable

internal data class SwipeActionsSize(
  val maxWidth: Int,
  val actionButtonGroupWidth: Int,
)
