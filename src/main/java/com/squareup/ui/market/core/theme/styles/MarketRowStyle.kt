package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

/** Style of a row: its parts ([elementsStyle]) and its layout and background ([rowBlockStyle]). */
data class MarketRowStyle(
  val elementsStyle: MarketRowElementsStyle,
  val rowBlockStyle: MarketRowBlockStyle,
)

/** This row style with the row block's padding replaced by [padding]. */
fun MarketRowStyle.withPadding(padding: FourDimenModel): MarketRowStyle =
  copy(rowBlockStyle = rowBlockStyle.copy(padding = padding))
