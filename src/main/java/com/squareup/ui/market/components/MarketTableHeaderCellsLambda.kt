/*
 * Supplies header cell labels for a four-column table, choosing the text by column index.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

internal val MarketTableHeaderCellsLambda:
  @Composable (headerRow: MarketTableHeaderRowScope, index: Int, modifier: Modifier) -> Unit =
  { headerRow, index, modifier ->
    when (index) {
      0 -> headerRow.Cell(
        text = TextValue("Text Cell"),
        modifier = modifier,
      )
      1 -> headerRow.Cell(
        text = TextValue("Text Input"),
        modifier = modifier,
      )
      // Columns 1 and 2 share the same label.
      2 -> headerRow.Cell(
        text = TextValue("Text Input"),
        modifier = modifier,
      )
      3 -> headerRow.Cell(
        text = TextValue("Selection"),
        modifier = modifier
      )
    }
  }
