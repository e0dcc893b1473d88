package com.squareup.ui.market.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Sizes a Composable so that its width is at least the width computed from its height, with
 * [horizontalPadding] and [verticalPadding] added around the content and the content centered.
 *
 * @param computeWidthFrom Function that gives the minimum width for a given height.
 * @param preferContentToPadding When true, the content is measured against the incoming maximum
 * constraints, so some of the padding may be cut off. When false, the maximum constraints are
 * reduced by the padding so that all of the padding is shown.
 * @param propagateMinSize Determines whether to pass the minWidth and minHeight constraints down
 * to children, reduced by the associated padding, or to drop them.
 */
internal class HeightToMinWidthModifierNode(
  var horizontalPadding: Int,
  var verticalPadding: Int,
  var computeWidthFrom: (Int) -> Int,
  var preferContentToPadding: Boolean,
  var propagateMinSize: Boolean = false
) : Modifier.Node(), LayoutModifierNode {

  override
  fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    val minHorizontal = if (propagateMinSize) {
      // Clamped at zero because padding larger than the incoming minimum would otherwise give a
      // negative constraint, which Constraints rejects.
      maxOf(constraints.minWidth - horizontalPadding, 0)
    } else 0
    val minVertical = if (propagateMinSize) {
      maxOf(constraints.minHeight - verticalPadding, 0)
    } else 0

    val childConstraints = if (preferContentToPadding) {
      constraints.copy(minWidth = minHorizontal, minHeight = minVertical)
    } else {
      Constraints(
          minWidth = minHorizontal,
          maxWidth = if (constraints.maxWidth != Constraints.Infinity) {
            maxOf(constraints.maxWidth - horizontalPadding, 0)
          } else {
            constraints.maxWidth
          },
          minHeight = minVertical,
          maxHeight = if (constraints.maxHeight != Constraints.Infinity) {
            maxOf(constraints.maxHeight - verticalPadding, 0)
          } else {
            constraints.maxHeight
          }
      )
    }
    // The height is the content height plus vertical padding; the width is the larger of the
    // padded content width and the width computed from that height.
    val placeable = measurable.measure(childConstraints)
    // For example, content 20 high with verticalPadding 8 gives 28, and computeWidthFrom(28) sets
    // the minimum width before the incoming constraints clamp it.
    val height = constraints.constrainHeight(placeable.height + verticalPadding)
    val width = constraints.constrainWidth(
        maxOf(placeable.width + horizontalPadding, computeWidthFrom(height))
    )

    return layout(width, height) {
      // Centering splits leftover space evenly, so padding appears equally on both sides, or is
      // cut equally when content fills the space.
      Alignment.Center.align(
          size = IntSize(placeable.width, placeable.height),
          space = IntSize(width, height),
          layoutDirection = layoutDirection
      ).let { offset ->
        placeable.place(offset)
      }
    }
  }

  override
  fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int
  ): Int = measurable.maxIntrinsicHeight(
      if (width != Constraints.Infinity) {
        // Padding is removed before asking the child and added back after, matching how measure
        // pads the content.
        maxOf(width - horizontalPadding, 0)
      } else {
        width
      }
  ) + verticalPadding

  override
  fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int
  ): Int = measurable.minIntrinsicHeight(
      if (width != Constraints.Infinity) {
        maxOf(width - horizontalPadding, 0)
      } else {
        width
      }
  ) + verticalPadding

  override
  fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int
  ): Int {
    val previous = measurable.maxIntrinsicWidth(
        if (height != Constraints.Infinity) {
          maxOf(height - verticalPadding, 0)
        } else {
          height
        }
    ) + horizontalPadding
    // The height argument is not used here: the width floor comes from the child's height at
    // unbounded width plus padding.
    val newPrevious = measurable.maxIntrinsicHeight(Constraints.Infinity) + verticalPadding
    return maxOf(previous, computeWidthFrom(newPrevious))
  }

  override
  fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int
  ): Int {
    val previous = measurable.minIntrinsicWidth(
        if (height != Constraints.Infinity) {
          maxOf(height - verticalPadding, 0)
        } else {
          height
        }
    ) + horizontalPadding
    // Uses the same height rule as maxIntrinsicWidth, so both intrinsic widths apply the same
    // floor logic.
    val newPrevious = measurable.minIntrinsicHeight(Constraints.Infinity) + verticalPadding
    return maxOf(previous, computeWidthFrom(newPrevious))
  }
}
