package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Measure policy to lay out a grid, utilizing the layout area size as priority restriction, and
 * then the children size as constraints. Equivalent of a scaffold for a grid-based layout.
 *
 * Children nodes are expected to be decorated with a [CellData] using `Modifier.cell(...)`
 * modifier.
 *
 * @param rows number of rows in the grid.
 * @param columns number of columns in the grid.
 * @param dividerSize size of the dividers.
 */
@Stable
internal class GridScaffoldMeasurePolicy(
  val rows: Int,
  val columns: Int,
  val dividerSize: Size
) : MeasurePolicy {

  /**
   * Both counts must be positive: extractCellSizeFor divides by them, and the intrinsic passes
   * call maxOrNull()!! on arrays of these sizes, which would throw if empty.
   */
  init {
    require(rows > 0) { "Rows expected to be positive." }
    require(columns > 0) { "Columns expected to be positive." }
  }

  override fun MeasureScope.measure(
    measurables: List<Measurable>, constraints: Constraints
  ): MeasureResult {
    // A fixed width is used as given; otherwise the intrinsic width is computed against the max
    // height and clamped into the constraints.
    val targetWidth = when {
      constraints.hasFixedWidth -> constraints.maxWidth
      else -> constraints.constrainWidth(intrinsicWidth(measurables, constraints.maxHeight))
    }
    val targetHeight = when {
      constraints.hasFixedHeight -> constraints.maxHeight
      else -> constraints.constrainHeight(intrinsicHeight(measurables, constraints.maxWidth))
    }

    val targetSize = IntSize(targetWidth, targetHeight)
    // Frames are computed in floats and each edge is rounded. For example, width 100, 3 columns
    // and divider 2 give cells of 32, so the columns span 0..32, 34..66 and 68..100.
    val coords = calculateCellCoordinates(targetSize).round()

    val placeables = measurables.map { child ->
      val cellData = requireNotNull(child.parentData as? CellData) {
        "Children nodes are expected to be decorated with Modifier.cell(...)."
      }
      // This check must come before topLeftFor and bottomRightFor, which index the grid at row - 1
      // + rowSpan and column - 1 + colSpan.
      require(cellData.fitsIn(rows, columns)) {
        "Node outside coordinates (rows=$rows, columns=$columns): $cellData."
      }

      val itemTopLeft = coords.topLeftFor(cellData)
      val itemBottomRight = coords.bottomRightFor(cellData)

      // When dividers take more space than is available, the cell extent goes negative. It is
      // clamped here because fixed constraints cannot be negative.
      val placeable = child.measure(
          Constraints.fixed(
              width = (itemBottomRight.x - itemTopLeft.x).coerceAtLeast(0),
              height = (itemBottomRight.y - itemTopLeft.y).coerceAtLeast(0)
          )
      )
      itemTopLeft to placeable
    }

    return layout(targetWidth, targetHeight) {
      // placeRelative mirrors x in right-to-left layouts, so column 0 ends up on the right.
      placeables.forEach { (topLeft, placeable) -> placeable.placeRelative(topLeft) }
    }
  }

  /**
   * Rounds every cell frame to integer coordinates.
   */
  private fun Grid<Rect>.round(): Grid<IntRect> = map {
    IntRect(
        it.left.roundToInt(),
        it.top.roundToInt(),
        it.right.roundToInt(),
        it.bottom.roundToInt()
    )
  }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>, height: Int
  ): Int = intrinsicWidth(measurables, height)

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>, width: Int
  ): Int = intrinsicHeight(measurables, width)

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>, height: Int
  ): Int = intrinsicWidth(measurables, height)

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>, width: Int
  ): Int = intrinsicHeight(measurables, width)

  /**
   * Intrinsic width measurement of the grid given the parent maximum [height].
   *
   * This is an approximation algorithm where all columns will have the same width, set to the
   * maximum intrinsic width of all components.
   *
   * Note this approach doesn't guarantee to be the best layout for a non-uniform children.
   */
  internal fun intrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
    val cellHeight = extractCellSizeFor(height, dividerSize.height, rows).toInt()
    val xCellMaxWidth = FloatArray(columns) { 0f }
    measurables.forEach { measurable ->
      val data = measurable.parentData as CellData
      // A spanning child gets its rows plus the dividers between them. For example, a cell height
      // of 40, divider 2 and rowSpan 2 give 82.
      val availableHeight =
        cellHeight.composeSizeFor(spaceSize = dividerSize.height, cells = data.rowSpan)
            .toInt().coerceAtLeast(minimumValue = 0)
      val contentWidth = measurable.maxIntrinsicWidth(availableHeight)
      // A spanning child's width is split evenly across its columns, minus the inner dividers. For
      // example, 100 over colSpan 2 with divider 4 gives 48 per column.
      val unitContentWidth = extractCellSizeFor(contentWidth, dividerSize.width, data.colSpan)
      for (x in data.columnsUsed) {
        xCellMaxWidth[x] = max(xCellMaxWidth[x], unitContentWidth)
      }
    }
    // Every column takes the widest column's width, so the grid stays uniform.
    val cellWidth = xCellMaxWidth.maxOrNull()!!.roundToInt()
    // For example, 3 columns of 48 with divider 4 give 152.
    return columns * cellWidth + dividerSize.width.roundToInt() * (columns - 1)
  }

  /**
   * Intrinsic height measurement of the grid given the parent maximum [width].
   *
   * This is an approximation algorithm where all rows will have the same height, set to the
   * maximum intrinsic height of all components.
   *
   * Note this approach doesn't guarantee to be the best layout for a non-uniform children.
   */
  fun intrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
    // Integer.MAX_VALUE means unbounded width. It is passed through unchanged rather than split,
    // so children are asked with an unbounded width too.
    val cellWidth =
      if (width == Integer.MAX_VALUE) width
      else extractCellSizeFor(width, dividerSize.width, columns).toInt()
    val yCellMaxHeight = FloatArray(rows) { 0f }
    measurables.forEach { measurable ->
      val data = measurable.parentData as CellData
      val availableWidth =
        if (cellWidth == Integer.MAX_VALUE) cellWidth
        else cellWidth.composeSizeFor(spaceSize = dividerSize.width, cells = data.colSpan).toInt()

      val contentHeight =
        measurable.maxIntrinsicHeight(availableWidth.coerceAtLeast(minimumValue = 0))
      val unitContentHeight = extractCellSizeFor(contentHeight, dividerSize.height, data.rowSpan)
      for (y in data.rowsUsed) {
        yCellMaxHeight[y] = max(yCellMaxHeight[y], unitContentHeight)
      }
    }
    val rowHeight = yCellMaxHeight.maxOrNull()!!.roundToInt()
    // Uses the same formula as the width: rows × rowHeight + (rows - 1) × divider.
    return rowHeight.composeSizeFor(spaceSize = dividerSize.height, cells = rows).roundToInt()
  }

  /**
   * Calculate coordinates for a cell in a grid contained in a given layout area size.
   */
  private fun calculateCellCoordinates(totalSize: IntSize): Grid<Rect> {
    val cellSize = Size(
        width = extractCellSizeFor(totalSize.width, dividerSize.width, columns),
        height = extractCellSizeFor(totalSize.height, dividerSize.height, rows)
    )
    // Each cell starts at index × (cell + divider), so each divider sits between neighbouring
    // cells.
    return Grid(rows, columns) { row, column ->
      val topLeft = Offset(
          x = column * (cellSize.width + dividerSize.width),
          y = row * (cellSize.height + dividerSize.height)
      )
      val bottomRight = Offset(
          x = topLeft.x + cellSize.width,
          y = topLeft.y + cellSize.height
      )
      Rect(topLeft, bottomRight)
    }
  }

  /**
   * For the given [cellData], return its top left point in this grid representation of cell
   * frames.
   */
  fun Grid<IntRect>.topLeftFor(cellData: CellData): IntOffset =
    this[cellData.row, cellData.column].topLeft

  /**
   * For the given [cellData], return its bottom right point in this grid representation of cell
   * frames.
   */
  fun Grid<IntRect>.bottomRightFor(cellData: CellData): IntOffset =
    this[cellData.row - 1 + cellData.rowSpan, cellData.column - 1 + cellData.colSpan].bottomRight

  /**
   * composeSizeFor inverts extractCellSizeFor: composing the extracted size over the same cells
   * and spacing gives back the total.
   */
  companion object {
    /**
     * Given the total available space and expected space-in-between, return the size of the
     * individual cells as a floating point value.
     */
    internal fun extractCellSizeFor(totalSize: Int, spaceSize: Float, cells: Int): Float =
      (totalSize - (cells - 1) * spaceSize) / cells

    /**
     * Given the size of individual cells and expected space-in-between, calculate the total
     * resulting size as a floating point value.
     */
    internal fun Int.composeSizeFor(spaceSize: Float, cells: Int): Float =
      (this * cells) + (cells - 1) * spaceSize
  }
}
