/*
 * Style of a table header cell: the most lines each text may take, its row style, the vertical
 * padding used with secondary text, the sort icon's colors and size, and the top corner radius of
 * its selection.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketTableHeaderCellStyle(
  val maxLinesPrimaryText: Int,
  val maxLinesSecondaryText: Int,
  val maxLinesTertiaryText: Int,
  val maxLinesSideText: Int,
  val maxLinesSideSecondaryText: Int,
  val rowStyle: MarketRowStyle,
  val verticalPaddingWithSecondaryText: DimenModel,
  val sortIconStateColors: MarketStateColors,
  val sortIconSize: DimenModel,
  val selectionTopCornerRadius: DimenModel
)
