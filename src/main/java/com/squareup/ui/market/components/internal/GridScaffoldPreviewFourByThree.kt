/*
 * Shows a four-row, three-column GridScaffold preview with a button filling each cell.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.components.MarketButton

@Preview(showBackground = true)
@Composable private fun GridScaffoldPreviewFourByThree() {
  GridScaffold(rows = 4, columns = 3, dividerSize = DpSize(4.dp, 4.dp)) {
    (1..4).forEach { row ->
      (1..3).forEach { column ->
        MarketButton("[$row, $column]", {}, modifier = Modifier.cell(row - 1, column - 1))
      }
    }
  }
}
