/*
 * Lays out children top to bottom by mapping the shared row/column measuring logic onto a vertical
 * column, so the main axis is height and the cross axis is width. Each override either reads or
 * writes the height for main-axis values and the width for cross-axis values. The cross position
 * of each child comes from the first of these that applies: its own horizontal alignment, then an
 * alignment line, then the column's default alignment.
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

/**
 * [SimpleRowColumnMeasurePolicy] for a column: the main axis is the vertical one and the cross
 * axis the horizontal one.
 */
internal class SimpleColumnMeasurePolicy(
  private val horizontalAlignment: Alignment.Horizontal,
  private val verticalArrangement: Arrangement.Vertical
) : SimpleRowColumnMeasurePolicy() {

  /**
   * Spacing comes from the arrangement in Dp, and the base class rounds it to pixels once per
   * measure pass.
   */
  override val mainAxisSpacing: Dp
    get() = verticalArrangement.spacing

  override val Constraints.minMainAxisSize: Int get() = minHeight
  override val Constraints.maxMainAxisSize: Int get() = maxHeight
  override val Constraints.minCrossAxisSize: Int get() = minWidth
  override val Constraints.maxCrossAxisSize: Int get() = maxWidth
  /**
   * Any bound left unnamed by the caller falls back to the current value through the base class's
   * default arguments, so a copy that changes only the main axis keeps the width bounds.
   */
  override fun Constraints.copy(
    minMainAxisSize: Int,
    maxMainAxisSize: Int,
    minCrossAxisSize: Int,
    maxCrossAxisSize: Int
  ) = copy(
    minWidth = minCrossAxisSize,
    maxWidth = maxCrossAxisSize,
    minHeight = minMainAxisSize,
    maxHeight = maxMainAxisSize,
  )

  /**
   * IntSize takes width first, so the cross size goes first here.
   */
  override fun createSize(mainAxisSize: Int, crossAxisSize: Int) =
    IntSize(crossAxisSize, mainAxisSize)

  override val Placeable.mainAxisSize: Int get() = height
  override val Placeable.crossAxisSize: Int get() = width

  override fun Density.arrangeMainAxis(
    totalSize: Int,
    sizes: IntArray,
    outPositions: IntArray,
    layoutDirection: LayoutDirection
  ) {
    // The layout direction is not used, because a vertical arrangement only spaces children along
    // the height.
    with(verticalArrangement) { arrange(totalSize, sizes, outPositions) }
  }

  override fun alignCrossAxis(
    parentData: SimpleRowColumnParentData?,
    size: Int,
    space: Int,
    layoutDirection: LayoutDirection,
    alignmentLine: Int,
    maxAlignmentLine: Int
  ) = parentData?.horizontalAlignment?.align(size, space, layoutDirection)
    ?: if (alignmentLine != ALIGNMENT_LINE_UNSPECIFIED) {
      // This shifts the child so that its line sits level with the largest line among the
      // children; for example, a max line of 20 and a child line of 12 put the child at x = 8.
      maxAlignmentLine - alignmentLine
    } else {
      horizontalAlignment.align(size, space, layoutDirection)
    }

  /**
   * IntOffset is (x, y), so the cross position becomes x and the main position becomes y.
   */
  override fun createChildPosition(mainAxisPosition: Int, crossAxisPosition: Int) =
    IntOffset(crossAxisPosition, mainAxisPosition)
}
