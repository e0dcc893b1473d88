/*
 * Previews a 3-by-3 GridScaffold where two buttons span several cells, built through a local
 * helper.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.components.MarketButton

@Preview(showBackground = true)
@Composable private fun GridScaffoldPreviewThreeByThree() {
  GridScaffold(rows = 3, columns = 3, dividerSize = DpSize(4.dp, 4.dp)) {
    // Spans default to 1 and the label to the zero-based position.
    @Composable
    fun CellButton(
      row: Int,
      column: Int,
      rowSpan: Int = 1,
      colSpan: Int = 1,
      text: String = "[$row, $column]",
    ) {
      MarketButton(
        text = text,
        onClick = {},
        modifier = Modifier.cell(row, column, rowSpan, colSpan),
      )
    }

    // Cells covered by a spanning button get no button of their own.
    CellButton(row = 0, column = 0)
    // Covers (0, 1) and (0, 2), so row 0 needs no third button.
    CellButton(row = 0, column = 1, colSpan = 2, text = "Taller\nbutton")
    CellButton(row = 1, column = 0)
    // Covers (1, 1) and (2, 1), leaving row 2 only columns 0 and 2.
    CellButton(row = 1, column = 1, rowSpan = 2)
    CellButton(row = 1, column = 2)
    CellButton(row = 2, column = 0)
    CellButton(row = 2, column = 2)
  }
}
