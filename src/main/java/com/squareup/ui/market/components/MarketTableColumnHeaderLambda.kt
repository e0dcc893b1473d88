/*
 * Returns a header cell renderer that labels each column with the list entry at its index.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

internal fun MarketTableColumnHeaderLambda(
  columns: List<String>
): @Composable (headerRow: MarketTableHeaderRowScope, index: Int, modifier: Modifier) -> Unit =
  { headerRow, index, modifier ->
    headerRow.Cell(
      text = TextValue(columns[index]),
      modifier = modifier,
      cellAlignment = CellAlignment.END.takeIf { index == columns.lastIndex } ?: CellAlignment.START
    )
  }
