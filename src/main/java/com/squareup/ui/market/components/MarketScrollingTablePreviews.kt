// Left out of the build: MarketScrollingTable's preview, moved here unchanged from
// MarketScrollingTable.kt. It builds a Button(onClick, label) (Button is an interface here),
// CellSize.XLarge / XSmall, and KeyFactsCell / BodyCell cells, which exist nowhere in the tree.
package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.drawHorizontalDivider
import com.squareup.ui.market.modifiers.drawVerticalDivider
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Runs under the themes from previewMarketThemes(): a padded row of two counter buttons, then a
 * five-column table made of one header row and 30 data rows.
 */
@Composable
@MarketPreview
internal fun PreviewMarketScrollingTable() = MarketPreviewWrapper(previewMarketThemes()) {
  // Both counters start at 0 and remember keeps them across recompositions; the button labels read
  // them, so each click recomposes the label with the new count.
  var countFirstColumnFrozen by remember { mutableIntStateOf(0) }
  var countLastColumnFrozen by remember { mutableIntStateOf(0) }

  Row(modifier = Modifier.padding(16.dp)) {
    // Weight 1f on both buttons splits the padded row's width in half; after three taps this label
    // reads "First Column Frozen: 3".
    Button(
      onClick = { countFirstColumnFrozen++ },
      label = "First Column Frozen: $countFirstColumnFrozen",
      modifier = Modifier.weight(weight = 1f)
    )
    Button(
      onClick = { countLastColumnFrozen++ },
      label = "Last Column Frozen: $countLastColumnFrozen",
      modifier = Modifier.weight(weight = 1f)
    )
  }

  // The preview passes five sizes for five columns, so each index has a width.
  MarketScrollingTable(
    columns = 5,
    cellSizes =
      persistentListOf<CellSize>().builder().apply {
        // The builder keeps insertion order, so index 0 holds XLarge, index 2 Large and index 4
        // XSmall; build() then returns the immutable list passed as cellSizes.
        add(CellSize.XLarge)
        add(CellSize.Medium)
        add(CellSize.Large)
        add(CellSize.Small)
        add(CellSize.XSmall)
      }.build()
  ) {
    // The lambda receives a column index and a cell modifier, which goes to the cell unchanged;
    // index 3 gives the header "Column 3".
    HeaderRow { index: Int, cellModifier: Modifier ->
      KeyFactsCell(header = "Column $index", cellModifier = cellModifier)
    }
    // repeat yields rows 0 to 29 with one DataRow each, so the cell at row 12 and index 4 reads
    // "12 : 4".
    repeat(30) { row: Int ->
      DataRow {
          cellIndex: Int,
          cellModifier: Modifier
        ->
        BodyCell(
          text = "$row : $cellIndex",
          cellModifier = cellModifier
        )
      }
    }
  }
}
