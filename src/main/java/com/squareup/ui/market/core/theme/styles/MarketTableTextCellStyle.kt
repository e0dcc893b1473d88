/*
 * Style of a table text cell: the most lines each text may take, its row style, and the vertical
 * padding used with secondary text.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketTableTextCellStyle(
  val maxLinesPrimaryText: Int,
  val maxLinesSecondaryText: Int,
  val maxLinesTertiaryText: Int,
  val maxLinesSideText: Int,
  val rowStyle: MarketRowStyle,
  val verticalPaddingWithSecondaryText: DimenModel
)
