package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Measures its content with the maximum width and height scaled by [widthFraction] and
 * [heightFraction]; an unbounded maximum stays unbounded, and the minimums never exceed the new
 * maximums.
 */
internal class ScaleMaxSizeModifierNode(
  var widthFraction: Float,
  var heightFraction: Float
) : Modifier.Node(), LayoutModifierNode {
  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    val maxWidth = if (constraints.hasBoundedWidth) {
      (constraints.maxWidth * widthFraction).roundToInt()
    } else {
      Constraints.Infinity
    }
    val maxHeight = if (constraints.hasBoundedHeight) {
      (constraints.maxHeight * heightFraction).roundToInt()
    } else {
      Constraints.Infinity
    }
    val placeable = measurable.measure(
      constraints.copy(
        minWidth = constraints.minWidth.coerceAtMost(maxWidth),
        maxWidth = maxWidth,
        minHeight = constraints.minHeight.coerceAtMost(maxHeight),
        maxHeight = maxHeight
      )
    )
    return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
  }
}
