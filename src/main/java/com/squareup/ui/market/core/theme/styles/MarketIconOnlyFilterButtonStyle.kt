/*
 * Style of an icon-only filter button: its icon colors per state, its background and its layout.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketIconOnlyFilterButtonStyle(
  val iconColors: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: FilterButtonLayoutStyle
)
