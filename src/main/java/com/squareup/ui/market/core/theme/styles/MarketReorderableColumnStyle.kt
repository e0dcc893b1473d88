/*
 * Style of a reorderable column: the style its items take.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketReorderableColumnStyle(
  val itemStyle: MarketReorderableColumnItemStyle
)
