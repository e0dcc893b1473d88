/*
 * Lays out children in a horizontal row by mapping the base policy's main axis to width and its
 * cross axis to height. Placeable sizes, constraint bounds, result sizes and child offsets are all
 * translated this way. Horizontal positions come from the arrangement. Each child's vertical
 * offset comes from its own alignment, then its alignment line, then the row's default alignment.
 */
package com.squareup.ui.internal.utils.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

internal class SimpleRowMeasurePolicy(
  private val verticalAlignment: Alignment.Vertical,
  private val horizontalArrangement: Arrangement.Horizontal
) : SimpleRowColumnMeasurePolicy() {

  override val mainAxisSpacing: Dp get() = horizontalArrangement.spacing

  override val Placeable.mainAxisSize: Int get() = width

  override val Placeable.crossAxisSize: Int get() = height

  override val Constraints.minMainAxisSize: Int get() = minWidth

  override val Constraints.maxMainAxisSize: Int get() = maxWidth

  override val Constraints.minCrossAxisSize: Int get() = minHeight

  override val Constraints.maxCrossAxisSize: Int get() = maxHeight

  /**
   * Main-axis bounds become width and cross-axis bounds become height, so a main-axis range of
   * 0..100 becomes minWidth 0 and maxWidth 100.
   */
  override fun Constraints.copy(
    minMainAxisSize: Int,
    maxMainAxisSize: Int,
    minCrossAxisSize: Int,
    maxCrossAxisSize: Int
  ): Constraints = copy(
    minWidth = minMainAxisSize,
    maxWidth = maxMainAxisSize,
    minHeight = minCrossAxisSize,
    maxHeight = maxCrossAxisSize
  )

  override fun createSize(mainAxisSize: Int, crossAxisSize: Int): IntSize =
    IntSize(mainAxisSize, crossAxisSize)

  override fun Density.arrangeMainAxis(
    totalSize: Int,
    sizes: IntArray,
    outPositions: IntArray,
    layoutDirection: LayoutDirection
  ) {
    // The arrangement writes each child's x offset into outPositions and takes layoutDirection
    // into account, so arrangements such as Start are mirrored in right-to-left layouts.
    with(horizontalArrangement) { arrange(totalSize, sizes, layoutDirection, outPositions) }
  }

  /**
   * Returns the child's y offset inside the row.
   */
  override fun alignCrossAxis(
    parentData: SimpleRowColumnParentData?,
    size: Int,
    space: Int,
    layoutDirection: LayoutDirection,
    alignmentLine: Int,
    maxAlignmentLine: Int
  ): Int {
    val itemVerticalAlignment = parentData?.verticalAlignment
    // When a child has an alignment line, it is shifted down to meet the largest one; with
    // baselines 10 and 14, the first child moves down by 4.
    if (itemVerticalAlignment != null) {
      return itemVerticalAlignment.align(size, space)
    } else if (alignmentLine != Int.MAX_VALUE) {
      // Int.MAX_VALUE marks a child without an alignment line.
      return maxAlignmentLine - alignmentLine
    }
    // The row's default vertical alignment applies only when neither a per-child alignment nor an
    // alignment line is present.
    return verticalAlignment.align(size, space)
  }

  /**
   * The main-axis position is used as x and the cross-axis position as y.
   */
  override fun createChildPosition(mainAxisPosition: Int, crossAxisPosition: Int): IntOffset =
    IntOffset(mainAxisPosition, crossAxisPosition)
}
