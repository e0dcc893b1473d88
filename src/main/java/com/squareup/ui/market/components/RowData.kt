package com.squareup.ui.market.components

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Provides information for placing a row item into a designated column type and order.
 *
 * @see [ColumnType]
 *
 * For more detailed information.
 * @property column The type of column this item refers to.
 * @property columnIndex The index of the column that this row data item belongs to.
 * @property orderInColumn The vertical position of this row within its parent column. Useful for
 * placing the row item in a particular position over other items in the same column. Columns order
 * their children from top to bottom.
 */
public data class RowData(
  val column: ColumnType,
  val columnIndex: Int,
  val orderInColumn: Int
): ParentDataModifier {

  /**
   * Ignores the incoming parentData and replaces it with this instance.
   */
  override fun Density.modifyParentData(parentData: Any?): RowData = this@RowData

  /**
   * The column constants are 0, 1, 2 and 3. secondary, tertiary and sideSecondary reuse
   * PRIMARY_COLUMN (1) and SIDE_COLUMN (2) as orderInColumn values. That makes primary, secondary
   * and tertiary the 0th, 1st and 2nd children of the primary column, top to bottom. Renumbering
   * these constants therefore also reorders items within a column. bottom() uses Int.MAX_VALUE for
   * both the column index and the order. No other Int is larger, so an ascending sort on either
   * value puts the bottom item after every other item.
   */
  public companion object {

    /**
     * The default column within a column spec for a [ColumnType.Leading] item to live in.
     */
    public const val LEADING_COLUMN: Int = 0

    /**
     * The default column within a column spec for a [ColumnType.Primary] item to live in.
     */
    public const val PRIMARY_COLUMN: Int = LEADING_COLUMN + 1

    /**
     * The default column within a column spec for a side item to live in.
     */
    public const val SIDE_COLUMN: Int = PRIMARY_COLUMN + 1

    /**
     * The default column within a column spec for a [ColumnType.Trailing] item to live in.
     */
    public const val TRAILING_COLUMN: Int = SIDE_COLUMN + 1

    /**
     * The default column within a column spec for a [ColumnType.Unconfined] item to live in.
     */
    public const val BOTTOM_COLUMN: Int = Int.MAX_VALUE

    /**
     * Creates a corresponding [RowData] for a [ColumnType.Leading] item.
     */
    public fun leading(
      columnType: ColumnType
    ): RowData = RowData(
      column = columnType,
      columnIndex = LEADING_COLUMN,
      orderInColumn = 0
    )

    /**
     * Creates a corresponding [RowData] for a [ColumnType.Primary] item, and designates it as the
     * 0th child in its parent column.
     */
    public fun primary(
      columnType: ColumnType
    ): RowData = RowData(
      column = columnType,
      columnIndex = PRIMARY_COLUMN,
      orderInColumn = 0
    )

    /**
     * Creates a corresponding [RowData] for an item in the primary column, and designates it as
     * the 1st child in its parent column.
     */
    public fun secondary(
      columnType: ColumnType
    ): RowData = RowData(
      column = columnType,
      columnIndex = PRIMARY_COLUMN,
      orderInColumn = PRIMARY_COLUMN
    )

    /**
     * Creates a corresponding [RowData] for an item in the primary column, and designates it as
     * the 2nd child in its parent column.
     */
    public fun tertiary(
      columnType: ColumnType
    ): RowData = RowData(
      column = columnType,
      columnIndex = PRIMARY_COLUMN,
      orderInColumn = SIDE_COLUMN
    )

    /**
     * Creates a corresponding [RowData] for an item in the side column, and designates it as the
     * 0th child in its parent column.
     */
    public fun side(
      columnType: ColumnType
    ): RowData = RowData(
      column = columnType,
      columnIndex = SIDE_COLUMN,
      orderInColumn = 0
    )

    /**
     * Creates a corresponding [RowData] for an item in the side column, and designates it as the
     * 1st child in its parent column.
     */
    public fun sideSecondary(
      columnType: ColumnType
    ): RowData = RowData(
      column = columnType,
      columnIndex = SIDE_COLUMN,
      orderInColumn = PRIMARY_COLUMN
    )

    /**
     * Creates a corresponding [RowData] for a [ColumnType.Trailing] item, and designates it as the
     * 0th child in its parent column.
     */
    public fun trailing(
      columnType: ColumnType
    ): RowData = RowData(
      column = columnType,
      columnIndex = TRAILING_COLUMN,
      orderInColumn = 0
    )

    /**
     * Creates a corresponding [RowData] for a [ColumnType.Unconfined] item in the bottom column,
     * and designates it as the last child in its parent column.
     */
    public fun bottom(): RowData = RowData(
      column = ColumnType.Unconfined,
      columnIndex = BOTTOM_COLUMN,
      orderInColumn = BOTTOM_COLUMN
    )
  }
}
