/*
 * Places one cursor child at an offset that a caller-supplied function computes from the
 * container's maximum size, then centers and clamps it. Only the first measurable is used; with
 * none, an empty layout of the minimum size is returned.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class CursorMeasurePolicy(
  private val cursorSizePx: Float,
  private val minCornerOffsetPx: Int,
  private val calculateOffset: (Size) -> IntOffset
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val cursorMeasurable = measurables.firstOrNull()

    // Minimum sizes are dropped so the cursor keeps its own size instead of being stretched to the
    // container's minimum.
    val cursorPlaceable = cursorMeasurable?.measure(
      constraints.copy(minWidth = 0, minHeight = 0)
    )

    val containerMaxSize = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
    return layout(constraints.minWidth, constraints.minHeight) {
      val offset = calculateOffset(containerMaxSize)

      // Centers the cursor on the offset, keeping it at least minCornerOffsetPx away from the edges.
      val cursorOffset = offset.run {
        fun middleOffset(it: Int) = (it - cursorSizePx / 2).roundToInt()
        // The furthest top-left position that still leaves minCornerOffsetPx before the far edge.
        fun maxOffset(it: Float) = (it - cursorSizePx - minCornerOffsetPx).roundToInt()

        // The outer max wins when the container is too small. Example: width 100, cursor 20,
        // margin 4, x 95 gives middle 85 and limit 76, so x becomes 76.
        IntOffset(
          x = max(minCornerOffsetPx, min(middleOffset(x), maxOffset(containerMaxSize.width))),
          y = max(minCornerOffsetPx, min(middleOffset(y), maxOffset(containerMaxSize.height)))
        )
      }

      cursorPlaceable?.run {
        placeRelative(cursorOffset)
      }
    }
  }
}
