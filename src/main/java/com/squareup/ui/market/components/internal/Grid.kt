/*
 * Keeps an immutable rows-by-columns grid of values in one flat row-major list, built once from an
 * initializer and read back by row and column; map builds a new grid of the same shape from
 * transformed values.
 */
package com.squareup.ui.market.components.internal

internal class Grid<out T>(
  val rows: Int,
  val columns: Int,
  initializer: (row: Int, column: Int) -> T,
) {
  /**
   * Cell i sits at row i / columns and column i % columns, so with 3 columns index 7 is row 2,
   * column 1; when either dimension is 0 the list is empty and the division never runs.
   */
  private val cells: List<T> = List(rows * columns) { i ->
    val (row, column) = indexToRowColumn(i)
    initializer(row, column)
  }

  operator fun get(row: Int, column: Int): T = cells[rowColumnToIndex(row, column)]

  private fun rowColumnToIndex(row: Int, column: Int): Int {
    require(row >= 0 && row < rows) { "Row expected to be in [0, $rows). It's $row" }
    require(column >= 0 && column < columns) { "Column expected to be in [0, $columns). It's $column" }
    // Row-major offset: row 2, column 1 of a 3-column grid is 2 * 3 + 1 = 7.
    return row * columns + column
  }

  private fun indexToRowColumn(index: Int): Pair<Int, Int> {
    val row = index / columns
    val column = index % columns
    return row to column
  }
}

internal fun <T, R> Grid<T>.map(transform: (T) -> R) =
  Grid(
    rows = rows,
    columns = columns,
  ) { row: Int, column: Int ->
    transform(get(row, column))
  }
