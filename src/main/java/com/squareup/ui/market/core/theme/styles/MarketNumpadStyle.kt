/*
 * Style of a numpad: its key layout, the spacing between cells, and three key styles for default,
 * emphasized and keypad keys.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Numpad

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketNumpadStyle(
  val layout: Numpad.Layout,
  val cellSpacing: MarketSize,
  val defaultKey: MarketNumpadKeyStyle,
  val emphasizeKey: MarketNumpadKeyStyle,
  val keypadKey: MarketNumpadKeyStyle
)
