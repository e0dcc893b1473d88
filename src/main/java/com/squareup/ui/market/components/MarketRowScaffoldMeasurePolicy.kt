package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * A [MeasurePolicy] for laying out the contents of a [MarketRow].
 *
 * Columns are split into the primary row and [ColumnType.Unconfined] columns.
 *
 * [ColumnType.Fixed] columns are measured at their max intrinsic width and never get compressed.
 *
 * All other primary row columns share the width that is left over after the fixed columns.
 *
 * [ColumnType.Unconfined] columns are measured with the full width of the row. Those with a
 *  negative column index are stacked above the primary row, the others are placed below it,
 *  aligned with the column at index 1.
 */
internal class MarketRowScaffoldMeasurePolicy(
  private val horizontalSpacing: Int,
  private val accessoryVerticalSpacing: Int,
  private val textVerticalSpacing: Int,
  private val verticalAlignment: MarketRow.VerticalAlignment,
  private val lineHeightPx: Int
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val verticalSpacing = { columnType: ColumnType ->
      when (columnType) {
        ColumnType.Unconfined -> accessoryVerticalSpacing
        else -> textVerticalSpacing
      }
    }

    // Sorting by column index fixes the placement order, so top accessories (negative indices)
    // come before the row columns and the bottom accessory (Int.MAX_VALUE) comes last.
    val columns = buildColumns(measurables, verticalSpacing, constraints)
      .sortedBy { it.columnIndex }

    // getOrDefault gives an empty list when a row has no columns of one kind, so both lists always
    // exist.
    val (orderedColumns, unconfinedColumns) = columns.groupBy {
      it.columnType != ColumnType.Unconfined
    }.let {
      it.getOrDefault(true, emptyList()) to it.getOrDefault(false, emptyList())
    }

    // Spacing only goes between primary columns, e.g. 3 columns with 8px spacing give 16px.
    val totalSpacing = (horizontalSpacing * (orderedColumns.size - 1))
    val contentWidth = orderedColumns.sumOf { it.maxIntrinsicWidth }

    // The row takes its natural width but is clamped to the constraints, e.g. 200px of content
    // plus 16px spacing under a 180px max gives 180px, leaving 164px for columns.
    val targetWidth = constraints.constrainWidth(
      width = contentWidth + totalSpacing
    )
    val remainingWidth = targetWidth - totalSpacing

    val (fixedWidthColumns, negotiableWidthColumns) = orderedColumns.partition {
      it.columnType == ColumnType.Fixed
    }

    // Width of the leading fixed column, used to offset the bottom accessory.
    var anchorWidth = 0

    fixedWidthColumns.forEach {
      it.measure(it.maxIntrinsicWidth)

      if (it.columnIndex == 0) {
        anchorWidth = it.measuredWidth
      }
    }

    // The sum uses the intrinsic widths that the fixed columns were just measured at.
    val fixedWidth = fixedWidthColumns.sumOf { it.maxIntrinsicWidth }
    val horizontalSpace = remainingWidth - fixedWidth

    // Fixed columns can need more than the remaining width, so negotiable columns get zero rather
    // than a negative width.
    measureNegotiableWidthColumns(horizontalSpace.coerceAtLeast(0), negotiableWidthColumns)

    unconfinedColumns.forEach {
      when (it.columnIndex) {
        // The bottom accessory is narrowed by the leading fixed column and one spacing so it lines
        // up after that column, e.g. 300 - (40 + 8) = 252px.
        Int.MAX_VALUE -> {
          val bottomRowConstraints = Constraints(
            minWidth = targetWidth,
            maxWidth = targetWidth,
            minHeight = 0,
            maxHeight = constraints.maxHeight
          )

          val offsetConstraints = if (anchorWidth > 0) {
            bottomRowConstraints.offset(horizontal = -(anchorWidth + horizontalSpacing))
          } else {
            bottomRowConstraints
          }

          it.measure(offsetConstraints.maxWidth)
        }
        else -> it.measure(targetWidth)
      }
    }

    var primaryRowWidth = 0
    val primaryRowHeight = orderedColumns.maxOf { it.measuredHeight }
    // Each unconfined column adds one accessory spacing to the height.
    val unconfinedRowsHeight =
      unconfinedColumns.sumOf { it.measuredHeight } + if (unconfinedColumns.isNotEmpty()) {
        unconfinedColumns.size * accessoryVerticalSpacing
      } else {
        0
      }
    val targetHeight = primaryRowHeight + unconfinedRowsHeight

    var unconfinedRowYPosition = 0
    var primaryRowOffsetWidth = 0

    return layout(targetWidth, targetHeight) {
      unconfinedColumns.filter { it.columnIndex < 0 }.forEach {
        it.placeMeasuredColumn(
          top = unconfinedRowYPosition,
          start = 0,
          verticalSpacing = textVerticalSpacing,
          scope = this
        )
        unconfinedRowYPosition += it.measuredHeight + accessoryVerticalSpacing
      }

      // Width must be calculated regardless if the previous loop ran or not to return the proper
      // X axis offset for those columns that need to be aligned to the primary row.

      orderedColumns.forEach {
        val columnHeightWithOffset = verticalAlignment.top(
          primaryRowHeight,
          it.measuredHeight,
          lineHeightPx
        )

        it.placeMeasuredColumn(
          top = columnHeightWithOffset + unconfinedRowYPosition,
          start = primaryRowWidth,
          verticalSpacing = textVerticalSpacing,
          scope = this
        )

        // The x of column 1 is kept so the bottom accessory lines up with it.
        if (it.columnIndex == 1) primaryRowOffsetWidth = primaryRowWidth

        primaryRowWidth += it.measuredWidth + horizontalSpacing
      }

      // Moves below the primary row, whether or not any top accessories were placed.
      unconfinedRowYPosition += primaryRowHeight + accessoryVerticalSpacing

      unconfinedColumns.filter { it.columnIndex > 0 }.forEach {
        it.placeMeasuredColumn(
          top = unconfinedRowYPosition,
          start = primaryRowOffsetWidth,
          verticalSpacing = textVerticalSpacing,
          scope = this
        )
      }
    }
  }
}
