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

/** This column layout will scroll horizontally and allow a single column to be frozen. */
@MarketExperimentalApi
@Composable
fun MarketScrollingTable(
  columns: Int,
  modifier: Modifier = Modifier,
  freezeType: TableFreezeType? = null,
  cellSizes: ImmutableList<CellSize> =
    persistentListOf<CellSize>().builder().apply {
      // The default holds one CellSize.Small per column. Rows read cellSizes[index] for every
      // index from 0 to columns - 1, so a list passed in must have at least `columns` entries.
      repeat(columns) {
        // Default to CellSize.Small if cellSizes is not provided.
        add(CellSize.Small)
      }
    }.build(),
  horizontalScrollState: ScrollState = rememberScrollState(),
  style: MarketScrollingTableStyle = MarketContext.marketStylesheet().scrollingTableStyle(),
  content: @Composable MarketScrollingTableScope.() -> Unit
) {
  Column(modifier = modifier) {
    // Every row built in this scope gets the same horizontalScrollState, so the header and all
    // data rows scroll sideways together.
    MarketScrollingTableScope(
      columns = columns,
      scrollState = horizontalScrollState,
      freezeType = freezeType,
      style = style,
      cellSizes = cellSizes
    ).content()
  }
}

@MarketExperimentalApi
@Composable
fun MarketScrollingTableScope.HeaderRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableHeaderRowScope.(Int, Modifier) -> Unit
) {

  // This divider is drawn along the bottom of the header row to set it apart from the data rows.
  val headerDividerStyle = style.headerDividerStyle

  FrozenAwareRow(
    modifier =
    modifier.fillMaxWidth()
      .drawHorizontalDivider(
        alignment = Alignment.Bottom,
        height = headerDividerStyle.height.toComposePx(),
        color = headerDividerStyle.color.toComposeColor()
      )
  ) { index ->
    val cellModifier: Modifier = Modifier.width(cellSizes[index].width)
    content(MarketTableHeaderRowScope, index, cellModifier)
  }
}

@MarketExperimentalApi
@Composable
fun MarketScrollingTableScope.DataRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableBodyRowScope.(Int, Modifier) -> Unit
) {
  FrozenAwareRow(
    modifier =
    modifier
      .fillMaxWidth()
  ) { index ->
    val cellModifier: Modifier = Modifier.width(cellSizes[index].width)
    content(MarketTableBodyRowScope, index, cellModifier)
  }
}

/**
 * Row that is aware of the table's freeze type. Without a freeze type the whole row scrolls
 * horizontally; otherwise one column stays fixed while the others scroll beside it.
 */
@Composable
private fun MarketScrollingTableScope.FrozenAwareRow(
  modifier: Modifier = Modifier,
  content: @Composable RowScope.(index: Int) -> Unit
) {

  val dividerThickness = style.frozenDividerStyle.height.toComposePx()
  val dividerColor = style.frozenDividerStyle.color.toComposeColor()

  // With no freeze type the whole row, frozen divider included, scrolls as one unit. The frozen
  // divider values above are only used in the other branch.
  if (freezeType == null) {
    Row(
      modifier = modifier
        .horizontalScroll(state = scrollState)
        .height(IntrinsicSize.Max)
    ) {
      repeat(columns) { index ->
        content(index)
      }
    }
  } else {
    // IntrinsicSize.Max makes the row as tall as its tallest cell, so the frozen cell and the
    // scrolling group share one height and the vertical divider spans the whole row.
    Row(modifier = modifier.height(IntrinsicSize.Max)) {

      // Modifier for the group of columns that scrolls horizontally beside the frozen column,
      // separated from it by a vertical divider.
      val cellGroupModifier = Modifier
        .weight(weight = 1f)
        .drawVerticalDivider(
          alignment = when (freezeType) {
            // The divider sits on the edge of the scrolling group that faces the frozen column.
            // That is its start when the first column is frozen and its end when the last is.
            TableFreezeType.FIRST_COLUMN -> Alignment.Start
            TableFreezeType.LAST_COLUMN -> Alignment.End
          },
          widthSize = dividerThickness,
          color = dividerColor
        )
        .horizontalScroll(state = scrollState)

      when (freezeType) {
        TableFreezeType.FIRST_COLUMN -> {
          // Composable for the first column which is frozen horizontally.
          content(0)

          // Composable for the columns which will scroll horizontally beside the frozen column.
          Row(modifier = cellGroupModifier) {
            // Start at 1 to skip the frozen column.
            for (index in 1..<columns) {
              // With columns = 1 this range is empty and only the frozen column is shown. With
              // columns = 0 the call content(0) above still runs, so a freeze type needs at least
              // one column.
              content(index)
            }
          }
        }

        TableFreezeType.LAST_COLUMN -> {
          // Composable for the columns which will scroll horizontally beside the frozen column.
          Row(modifier = cellGroupModifier) {
            // This yields indices 0 to columns - 2, leaving index columns - 1 for the frozen cell
            // placed after the group.
            repeat(columns - 1) { index ->
              content(index)
            }
          }

          // Composable for the last column which is frozen horizontally.
          content(columns - 1)
        }
      }
    }
  }
}

@Stable
internal fun MarketStylesheet.scrollingTableStyle(): MarketScrollingTableStyle = scrollingTableStyle
