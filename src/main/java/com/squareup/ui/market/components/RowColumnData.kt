package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * @property columnType The type of [ColumnType] this row data corresponds to.
 * @property columnIndex The index of the column in which this row data item should be placed.
 * @param measurables the [androidx.compose.ui.layout.Measurable] items contained in the row
 * column
 * @param verticalSpacing The vertical spacing between children measurables
 * @param constraints the constraints to pass children when requesting a measurable to be placed.
 */
internal data class RowColumnData(
  override val columnType: ColumnType,
  override val columnIndex: Int,
  val measurables: List<Measurable>,
  private val verticalSpacing: Int,
  private val constraints: Constraints
) : ColumnData {

  /**
   * Assigned only by measure(). measuredHeight, measuredWidth and placeMeasuredColumn read it, so
   * calling any of them before measure() throws UninitializedPropertyAccessException.
   */
  private lateinit var orderedPlaceables: List<Placeable>

  override val maxIntrinsicWidth: Int by lazy {
    // maxOf throws NoSuchElementException on an empty list, so this column needs at least one
    // measurable.
    measurables.maxOf { it.maxIntrinsicWidth(constraints.maxHeight) }
  }

  override val minIntrinsicWidth: Int by lazy {
    measurables.maxOf { it.minIntrinsicWidth(constraints.maxHeight) }
  }

  /**
   * Lazy caches the first result, so this reflects only the first measure() call made before it is
   * read.
   */
  override val measuredHeight: Int by lazy {
    // Spacing falls only between children. For example, three children of height 20 with spacing 8
    // give 60 + 16 = 76.
    val totalVerticalSpace = verticalSpacing * (orderedPlaceables.size - 1)
    orderedPlaceables.sumOf { it.height } + totalVerticalSpace
  }

  override val measuredWidth: Int by lazy { orderedPlaceables.maxOf { it.width } }

  override fun measure(width: Int) {
    // The !! requires every measurable to carry row data. Every child is forced to the column
    // width, and minHeight 0 lets it take its natural height.
    orderedPlaceables = measurables
      .sortedBy { it.getRowData()!!.orderInColumn }
      .map { it.measure(constraints.copy(minWidth = width, maxWidth = width, minHeight = 0)) }
  }

  override fun placeMeasuredColumn(
    top: Int,
    start: Int,
    verticalSpacing: Int,
    scope: Placeable.PlacementScope,
  ) {
    var columnHeightSoFar = top
    orderedPlaceables.forEach { placeable ->
      with(scope) { placeable.placeRelative(start, columnHeightSoFar) }
      columnHeightSoFar += verticalSpacing + placeable.height
    }
  }
}
