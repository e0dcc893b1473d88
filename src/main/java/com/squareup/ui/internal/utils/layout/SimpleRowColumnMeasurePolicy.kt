/*
 * Measures and places children along a main axis in two passes. The first pass measures every
 * child without a weight and shrinks the main-axis space still available as each one is measured.
 * The second pass splits what is left among weighted children in proportion to their weights. A
 * local measureChild writes into arrays and counters that both passes share, namely placeables,
 * sizes, cross size and alignment lines, and the placement block then reads them back. Subclasses
 * supply the mapping from main and cross axes to width and height, plus arrangement and alignment.
 */
package com.squareup.ui.internal.utils.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

abstract class SimpleRowColumnMeasurePolicy : MeasurePolicy {
  companion object {
    /**
     * This value marks a child that has no alignment line, which is why alignment line arrays are
     * filled with it.
     */
    const val ALIGNMENT_LINE_UNSPECIFIED = Int.MAX_VALUE
  }

  protected abstract val mainAxisSpacing: Dp

  protected abstract val Placeable.mainAxisSize: Int
  protected abstract val Placeable.crossAxisSize: Int
  protected abstract val Constraints.minMainAxisSize: Int
  protected abstract val Constraints.maxMainAxisSize: Int
  protected abstract val Constraints.minCrossAxisSize: Int
  protected abstract val Constraints.maxCrossAxisSize: Int
  protected abstract fun Constraints.copy(
    minMainAxisSize: Int = this.minMainAxisSize,
    maxMainAxisSize: Int = this.maxMainAxisSize,
    minCrossAxisSize: Int = this.minCrossAxisSize,
    maxCrossAxisSize: Int = this.maxCrossAxisSize
  ): Constraints

  protected abstract fun createSize(mainAxisSize: Int, crossAxisSize: Int): IntSize
  protected abstract fun Density.arrangeMainAxis(
    totalSize: Int,
    sizes: IntArray,
    outPositions: IntArray,
    layoutDirection: LayoutDirection
  )

  protected abstract fun alignCrossAxis(
    parentData: SimpleRowColumnParentData?,
    size: Int,
    space: Int,
    layoutDirection: LayoutDirection,
    alignmentLine: Int,
    maxAlignmentLine: Int
  ): Int

  protected abstract fun createChildPosition(
    mainAxisPosition: Int,
    crossAxisPosition: Int
  ): IntOffset


  /**
   * Int.MAX_VALUE is how Constraints encode an unbounded size, so every clamp below applies only
   * to a bounded main axis.
   */
  private val Constraints.hasBoundedMainAxisSize: Boolean
    get() = maxMainAxisSize != Int.MAX_VALUE

  final override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The minimum main size is zeroed so that unweighted children can be smaller than the parent's
    // minimum. The maximum then shrinks as earlier children use up space.
    var childConstraints = constraints.copy(minMainAxisSize = 0)

    val placeables = arrayOfNulls<Placeable>(measurables.size)
    val mainAxisSizes = IntArray(measurables.size)

    var totalMainAxisSize = 0
    var crossAxisSize = 0
    var totalWeight = 0f

    val spacePx = mainAxisSpacing.roundToPx()
    var alignmentLines: IntArray? = null
    var maxAlignmentLine = Int.MIN_VALUE

    // Each child is measured at most once, and its index is reused for every array. The alignment
    // line array is only created when the first child that has an alignment block is measured.
    fun measureChild(index: Int, measurable: Measurable, constraints: Constraints): Int {
      val placeable = measurable.measure(constraints)
      placeables[index] = placeable

      val mainAxisSize = placeable.mainAxisSize
      mainAxisSizes[index] = mainAxisSize
      crossAxisSize = maxOf(crossAxisSize, placeable.crossAxisSize)

      // Save the alignment line from the placeable if there is one
      val currentParentData = measurable.parentData
      if (currentParentData is SimpleRowColumnParentData && currentParentData.alignmentLineBlock != null) {
        val lines = alignmentLines ?: IntArray(measurables.size) {
          ALIGNMENT_LINE_UNSPECIFIED
        }.also { alignmentLines = it }

        val alignmentLine = currentParentData.alignmentLineBlock!!(placeable)
        lines[index] = alignmentLine
        maxAlignmentLine = maxOf(maxAlignmentLine, alignmentLine)
      }
      return mainAxisSize
    }

    for (it in measurables.indices) {
      val measurable = measurables[it]
      val childData = measurable.parentData as? SimpleRowColumnParentData

      val mainAxisSizeWithSpacing: Int

      // A NaN weight means unweighted. A weighted child reserves only its trailing spacing now and
      // gets its real size in the second pass.
      if (childData != null && !childData.weight.isNaN()) {
        // Weighted children are measured in the second pass.
        totalWeight += childData.weight
        // Spacing follows every child except the last; for example, 3 children with 8px spacing
        // add 16px.
        mainAxisSizeWithSpacing = if (it < measurables.size - 1) {
          spacePx
        } else {
          0
        }
      } else {
        mainAxisSizeWithSpacing = measureChild(it, measurable, childConstraints)
          .let { size -> if (it < measurables.size - 1) size + spacePx else size }
      }

      totalMainAxisSize = (totalMainAxisSize + mainAxisSizeWithSpacing).let { size ->
        if (constraints.hasBoundedMainAxisSize) {
          size.coerceAtMost(constraints.maxMainAxisSize)
        } else {
          size
        }
      }
      // Subtract the already allocated space from the available space for weighted children.
      if (constraints.hasBoundedMainAxisSize) {
        // For example, with a max of 100 and a child of 30 plus 8 spacing, later children may use
        // at most 62.
        childConstraints = childConstraints.copy(
          maxMainAxisSize = (childConstraints.maxMainAxisSize - mainAxisSizeWithSpacing).coerceAtLeast(0)
        )
      }
    }

    val availableMaxSpaceForWeightedChildren = if (constraints.hasBoundedMainAxisSize) {
      childConstraints.maxMainAxisSize
    } else {
      Integer.MAX_VALUE
    }
    // The parent's minimum, minus what is already used, becomes the shared minimum for weighted
    // children. For example, a min of 200 with 50 used leaves 150, which is clamped to between 0
    // and the available max.
    val availableMinSpaceForWeightedChildren = (constraints.minMainAxisSize - totalMainAxisSize).coerceIn(
      0,
      availableMaxSpaceForWeightedChildren
    )

    /**
     * Weighted items pass
     */
    for (it in measurables.indices) {
      val childData = measurables[it].parentData as? SimpleRowColumnParentData

      if (childData == null || childData.weight.isNaN()) continue

      // For example, weights 1 and 3 with 80px available get 20px and 60px. Rounding each share
      // separately can make the shares add up to one pixel more or less than the total.
      val weightFactor = childData.weight / totalWeight
      val maxChildMainAxis = if (constraints.hasBoundedMainAxisSize) {
        Math.round(availableMaxSpaceForWeightedChildren * weightFactor)
      } else {
        Integer.MAX_VALUE
      }
      // When the main axis is bounded, fillMaxConstraint makes the child take its whole share.
      // Otherwise a child that may not wrap gets its share of the minimum space, and a child that
      // may wrap can be as small as it likes.
      val minChildMainAxis = if (childData.fillMaxConstraint && maxChildMainAxis != Integer.MAX_VALUE) {
        maxChildMainAxis
      } else if (!childData.allowWrapContentSize) {
        Math.round(availableMinSpaceForWeightedChildren * weightFactor)
      } else {
        0
      }

      // This copies the parent constraints rather than childConstraints, and overrides both
      // main-axis bounds.
      val weightChildConstraint = constraints.copy(
        minMainAxisSize = minChildMainAxis,
        maxMainAxisSize = maxChildMainAxis
      )

      val mainAxisSize = measureChild(it, measurables[it], weightChildConstraint)
      // Spacing is not added here, because the first pass already counted it for weighted
      // children.
      totalMainAxisSize = (totalMainAxisSize + mainAxisSize).let { size ->
        if (constraints.hasBoundedMainAxisSize) {
          size.coerceAtMost(constraints.maxMainAxisSize)
        } else {
          size
        }
      }
    }

    // Both axes take at least the min constraint; otherwise the cross axis fits the largest child.
    val mainAxisLayoutSize = maxOf(constraints.minMainAxisSize, totalMainAxisSize)
    // This becomes the cross space that each child is aligned within.
    crossAxisSize = maxOf(constraints.minCrossAxisSize, crossAxisSize)
    val finalSize = createSize(mainAxisLayoutSize, crossAxisSize)

    return layout(finalSize.width, finalSize.height) {
      val mainPosition = IntArray(placeables.size)
      this@measure.arrangeMainAxis(
        mainAxisLayoutSize,
        mainAxisSizes,
        mainPosition,
        this@measure.layoutDirection
      )

      placeables.forEachIndexed { i, item ->
        val placeable = item!!
        val childData = placeable.parentData as? SimpleRowColumnParentData

        // Each child is aligned within the layout's cross size: the widest child, or the
        // minimum cross constraint when that is larger.
        val crossPosition = alignCrossAxis(
          parentData = childData,
          size = placeable.crossAxisSize,
          space = crossAxisSize,
          layoutDirection = this@measure.layoutDirection,
          alignmentLine = alignmentLines?.get(i) ?: ALIGNMENT_LINE_UNSPECIFIED,
          maxAlignmentLine = maxAlignmentLine
        )

        // The subclass converts main and cross positions into x and y.
        val position = createChildPosition(
          mainAxisPosition = mainPosition[i],
          crossAxisPosition = crossPosition
        )

        // place does not mirror for right-to-left layouts, so layout direction is taken into
        // account only through alignCrossAxis.
        placeable.place(position)
      }
    }
  }
}
