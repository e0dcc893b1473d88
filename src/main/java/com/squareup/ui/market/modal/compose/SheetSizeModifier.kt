package com.squareup.ui.market.modal.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/**
 * Node of [SheetSizeElement]: the sheet is at most [width] wide (a zero width fills the width it
 * is given) and at most [maxHeightFraction] of the height it is given.
 */
internal class SheetSizeModifier(
  var width: Dp,
  var maxHeightFraction: Float
) : Modifier.Node(), LayoutModifierNode {

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    val maxWidth = if (width.value <= 0f) {
      constraints.maxWidth
    } else {
      width.roundToPx().coerceIn(constraints.minWidth, constraints.maxWidth)
    }
    val maxHeight = if (constraints.hasBoundedHeight) {
      (constraints.maxHeight * maxHeightFraction).roundToInt()
        .coerceIn(constraints.minHeight, constraints.maxHeight)
    } else {
      constraints.maxHeight
    }
    val placeable = measurable.measure(
      constraints.copy(
        minWidth = constraints.minWidth.coerceAtMost(maxWidth),
        maxWidth = maxWidth,
        minHeight = constraints.minHeight.coerceAtMost(maxHeight),
        maxHeight = maxHeight
      )
    )
    return layout(placeable.width, placeable.height) {
      placeable.place(0, 0)
    }
  }
}
