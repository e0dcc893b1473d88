/*
 * Style of a table: the style of its header divider.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketTableStyle(
  val headerDividerStyle: MarketDividerStyle
)
