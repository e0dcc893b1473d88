/*
 * Lays out composable children on a grid of equal cells by passing rows, columns and the divider
 * size in pixels to GridScaffoldMeasurePolicy through Compose's Layout, with content run against
 * GridScaffoldScope as its receiver. The previews show three cases: diagonal two-column boxes
 * crossed by a 2×2 block, several children stacked in the same cells, and a full-size grid with
 * dividers.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

private const val CHILDREN_EXPECTED_TO_HAVE_CELL_DATA =
  "Children nodes are expected to be decorated with Modifier.cell(...)."

/**
 * A grid layout with rectangular cells of equal size. Each cell can be filled with only one child.
 *
 * [rows] and [columns] define the size of the grid. If [rows] or [columns] are 0, no UI elements
 * are laid out.
 *
 * Each UI element is supposed to span at least one cell. Children in [content] should be marked with
 * [cell] modifier to define a cell for the child.
 *
 * [dividerSize] set optional width and height of the dividers that fill space in between cells.
 */
@Composable
internal fun GridScaffold(
  rows: Int,
  columns: Int,
  modifier: Modifier = Modifier,
  dividerSize: DpSize = DpSize.Zero,
  content: @Composable GridScaffoldScope.() -> Unit,
) {
  // The divider size is converted from dp to pixels with the current density, so a density change
  // produces a different pixel size and therefore a new policy.
  val dividerSizePx = with(LocalDensity.current) { dividerSize.toSize() }
  // The key is rows, columns and the pixel divider size, so the policy is rebuilt only when one of
  // them changes, and other recompositions reuse the same instance.
  val measurePolicy = remember(rows, columns, dividerSizePx) {
    GridScaffoldMeasurePolicy(rows, columns, dividerSizePx)
  }

  // The content lambda calls the caller's content with GridScaffoldScope as receiver.
  Layout(
    modifier = modifier,
    measurePolicy = measurePolicy,
    content = { GridScaffoldScope.content() },
  )
}

@Preview
@Composable
internal fun PreviewGridScaffold() {
  MarketPreviewWrapper(previewMarketThemes()) {
    GridScaffold(
      rows = 5,
      columns = 6,
    ) {
      // Box i covers row i, columns i and i + 1, with alpha rising from 0.2 to 1.0; the last box
      // starts at column 4 and so ends in column 5, the final one of six.
      for (i in 0 until 5) {
        Box(
          modifier = Modifier
            .cell(
              row = i,
              column = i,
              rowSpan = 1,
              columnSpan = 2
            )
            .background(
              Color.Yellow.copy(alpha = (i + 1) / 5f)
                .compositeOver(MarketContext.marketStylesheet().colors.text10.toComposeColor())
            )
        )
      }

      // This block covers rows 1–2 and columns 2–3, which are cells the diagonal boxes for i = 1
      // and i = 2 already occupy, so the preview exercises overlapping children.
      Box(
        modifier = Modifier
          .cell(
            row = 1,
            column = 2,
            rowSpan = 2,
            columnSpan = 2
          )
          .background(MarketContext.marketStylesheet().colors.text10.toComposeColor())
      )
    }
  }
}

@Preview
@Composable
internal fun SpansPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    GridScaffold(
      rows = 2,
      columns = 2,
      modifier = Modifier
    ) {
      // This dark box spans all four cells of the 2×2 grid.
      Box(
        modifier = Modifier
          .cell(
            row = 0,
            column = 0,
            rowSpan = 2,
            columnSpan = 2
          )
          .background(Color.DarkGray)
      )

      // Here i / 2 and i % 2 map i = 0..3 to (0,0), (0,1), (1,0) and (1,1), so each cell also
      // receives a single-cell box.
      for (i in 0 until 4) {
        Box(
          modifier = Modifier
            .cell(
              row = i / 2,
              column = i % 2,
              rowSpan = 1,
              columnSpan = 1
            )
            .background(Color.LightGray)
        )
      }

      // The same four cells get translucent red boxes as well, so every cell ends up with three
      // children.
      for (i in 0 until 4) {
        Box(
          modifier = Modifier
            .cell(
              row = i / 2,
              column = i % 2,
              rowSpan = 1,
              columnSpan = 1
            )
            .background(Color.Red.copy(alpha = 0.25f))
        )
      }
    }
  }
}

@Preview
@Composable
internal fun MaxSizePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxSize()
  ) {
    // The same spacing300 value is used for both the divider width and the divider height, with
    // the grid filling all available size.
    GridScaffold(
      modifier = Modifier.fillMaxSize(),
      rows = 5,
      columns = 6,
      dividerSize = DpSize(MarketContext.marketStylesheet().spacings.spacing300.toComposeDp(), MarketContext.marketStylesheet().spacings.spacing300.toComposeDp())
    ) {
      for (i in 0 until 5) {
        Box(
          modifier = Modifier
            .cell(
              row = i,
              column = i,
              rowSpan = 1,
              columnSpan = 2
            )
            .background(
              Color.Yellow.copy(alpha = (i + 1) / 5f)
                .compositeOver(MarketContext.marketStylesheet().colors.text10.toComposeColor()),
            )
        )
      }

      Box(
        modifier = Modifier
          .cell(
            row = 1,
            column = 2,
            rowSpan = 2,
            columnSpan = 2
          )
          .background(MarketContext.marketStylesheet().colors.text10.toComposeColor())
      )
    }
  }
}
