/*
 * A custom table cell, laid out with a row style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketTableCustomCellStyle(
  val rowStyle: MarketRowStyle
)
