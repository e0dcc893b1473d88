/*
 * Divider styles of a scrolling table: one for its header, one for its frozen cells.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketScrollingTableStyle(
  val headerDividerStyle: MarketDividerStyle,
  val frozenDividerStyle: MarketDividerStyle
)
