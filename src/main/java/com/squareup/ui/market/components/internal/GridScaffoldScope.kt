package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * Receiver of a [GridScaffold]'s content: [cell] places a child in the grid.
 */
@LayoutScopeMarker
@Immutable
internal object GridScaffoldScope {
  /**
   * Puts the child in the cell at [row] / [column], spanning [rowSpan] rows and [columnSpan]
   * columns.
   */
  @Stable
  fun Modifier.cell(row: Int, column: Int, rowSpan: Int = 1, columnSpan: Int = 1): Modifier =
    this.then(CellData(row = row, column = column, rowSpan = rowSpan, colSpan = columnSpan))
}
