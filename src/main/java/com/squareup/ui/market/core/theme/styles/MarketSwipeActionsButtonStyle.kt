/*
 * Icon-button and text-button styles for a swipe action button.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketSwipeActionsButtonStyle(
  val iconButtonStyle: MarketIconButtonStyle,
  val textButtonStyle: MarketButtonStyle
)
