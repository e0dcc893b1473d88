/*
 * Style of one numpad key: its background, padding, label text style, icon size and its colors per
 * state.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketNumpadKeyStyle(
  val background: RectangleStyle,
  val padding: DimenModel,
  val textStyle: MarketTextStyle,
  val iconSize: MarketSize,
  val colors: MarketStateColors
)
