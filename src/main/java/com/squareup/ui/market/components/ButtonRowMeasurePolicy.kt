/*
 * Lays out a button's children in one horizontal row with fixed spacing. Children other than the
 * label are measured first, in order, each allowed only the width still left. The single label
 * child is measured last with whatever remains, so other content takes priority over text. Once
 * width runs out, later children are dropped. Icons and the label are centered vertically, and
 * other children are top-aligned.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class ButtonRowMeasurePolicy(private val spacing: Dp) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>, constraints: Constraints
  ): MeasureResult {
    val spacingPx = spacing.roundToPx()

    val placeables = MutableVector<Placeable?>(measurables.size)

    var labelIndex = -1
    // With an unbounded maximum width, no width is subtracted, so every child is measured with the
    // same unbounded limit and none is dropped.
    val unbounded = constraints.maxWidth == Int.MAX_VALUE
    var remainingWidth = constraints.maxWidth
    for (i in measurables.indices) {
      val measurable = measurables[i]
      if (measurable.parentData == ButtonLabelModifier) {
        check(labelIndex == -1) { "Expected only one child of ButtonRow to be the label." }
        labelIndex = i
        // Mark a place to put this label in the placeable list because the measurement is deferred.
        placeables.add(null)
      } else {
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = remainingWidth
            )
        )
        placeables.add(placeable)

        if (!unbounded) {
          // Spacing is charged after every measured child: a max of 200, spacing of 8 and a
          // 50-wide icon leave 142 for what follows.
          remainingWidth -= placeable.width + spacingPx
        }
      }

      if (!unbounded && remainingWidth <= 0) break
    }

    // If the other children used up the width, the label slot stays null, so the label is neither
    // measured nor placed.
    if (labelIndex != -1 && remainingWidth > 0) {
      val placeable = measurables[labelIndex].measure(
          constraints.copy(
              minWidth = 0,
              maxWidth = remainingWidth
          )
      )
      // Reinsert the placeable for the label at the proper index based on hierarchy.
      placeables[labelIndex] = placeable
    }

    // The gap term counts every slot, including a null label slot: three slots with 8px spacing
    // add 16px.
    val measuredWidth = placeables.sumBy { it?.width ?: 0 } + (placeables.size - 1) * spacingPx

    // Tallest placeable; deferred labels that were never measured count as zero height.
    if (placeables.isEmpty()) throw NoSuchElementException()
    var measuredHeight = placeables[0]?.height ?: 0
    if (placeables.size > 1) {
      placeables.forEach {
        measuredHeight = (it?.height ?: 0).coerceAtLeast(measuredHeight)
      }
    }

    val width = constraints.constrainWidth(measuredWidth)
    val height = constraints.constrainHeight(measuredHeight)
    return layout(width, height) {
      var xPosition = 0
      placeables.forEach {
        it?.let { placeable ->
          val alignment = when (placeable.parentData) {
            ButtonIconModifier -> Alignment.CenterVertically
            ButtonLabelModifier -> Alignment.CenterVertically
            else -> Alignment.Top
          }
          placeable.placeRelative(
              x = xPosition,
              y = alignment.align(placeable.height, height)
          )
          xPosition += placeable.width + spacingPx
        }
      }
    }
  }
}
