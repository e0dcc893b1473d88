package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor

/** A swatch of a grid color picker: its [color] and the [colorName] read out for it. */
public data class GridColor(
  val colorName: String,
  val color: MarketColor,
)
