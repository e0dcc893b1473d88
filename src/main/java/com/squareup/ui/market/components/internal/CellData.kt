/*
 * Carries a child's grid position and span as parent data that a layout can read from its
 * measurables.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal data class CellData(
    val row: Int,
    val column: Int,
    val rowSpan: Int = 1,
    val colSpan: Int = 1
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@CellData
    /**
     * The range is half-open, so row 2 with rowSpan 3 covers rows 2, 3 and 4.
     */
    val rowsUsed get() = row until row + rowSpan
    val columnsUsed get() = column until column + colSpan

    internal fun fitsIn(rows: Int, columns: Int) =
        ((row + rowSpan) <= rows) && ((column + colSpan) <= columns)
}
