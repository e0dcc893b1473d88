package com.squareup.ui.market.components.swipeable

import androidx.compose.foundation.shape.RoundedCornerShape

/** The side from which the content is swiped away to show an action group. */
internal enum class SwipeDirection {
  /** The content moves right and shows the leading actions. */
  LEFT_TO_RIGHT,

  /** The content moves left and shows the trailing actions. */
  RIGHT_TO_LEFT,
}

/**
 * What one action group of a [MarketSwipeActions] is laid out with: the buttons' minimum size and
 * spacing in pixels, the primary button's shape and the side it is swiped from.
 */
internal data class LayoutConfig(
  val actionsMinWidth: Int,
  val actionsMinHeight: Int,
  val actionsHorizontalSpacing: Int,
  val primaryButtonBackgroundShape: RoundedCornerShape,
  val swipeDirection: SwipeDirection,
)
