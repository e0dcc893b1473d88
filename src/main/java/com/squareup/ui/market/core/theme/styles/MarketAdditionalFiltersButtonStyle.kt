/*
 * An additional-filters button's look: label text style and state colors, icon state colors,
 * background rectangle and filter-button layout.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketAdditionalFiltersButtonStyle(
  val labelTextStyle: MarketTextStyle,
  val labelColors: MarketStateColors,
  val iconColors: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: FilterButtonLayoutStyle
)
