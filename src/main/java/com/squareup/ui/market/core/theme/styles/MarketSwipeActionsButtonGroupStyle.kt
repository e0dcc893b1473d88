/*
 * Swipe action buttons on one side: a primary and a secondary style.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketSwipeActionsButtonGroupStyle(
  val primaryButtonStyle: MarketSwipeActionsButtonStyle,
  val secondaryButtonStyle: MarketSwipeActionsButtonStyle
)
