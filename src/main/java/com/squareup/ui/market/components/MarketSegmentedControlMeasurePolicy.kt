package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Lays the segments of a [MarketSegmentedControl] side by side in slots of one equal width, the
 * widest segment's, shrunk so that all fit the available width and grown to fill a minimum width;
 * every slot takes the height of the tallest segment. The selection indicator relies on the equal
 * slots (it is drawn at width / segment count).
 */
internal object MarketSegmentedControlMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    if (measurables.isEmpty()) {
      return layout(constraints.minWidth, constraints.minHeight) {}
    }
    val count = measurables.size
    val widestSegment = measurables.maxOf { it.maxIntrinsicWidth(constraints.maxHeight) }
    var slotWidth = widestSegment
    if (constraints.hasBoundedWidth) {
      slotWidth = minOf(slotWidth, constraints.maxWidth / count)
    }
    slotWidth = maxOf(slotWidth, constraints.minWidth / count)

    val slotConstraints = Constraints(
      minWidth = slotWidth,
      maxWidth = slotWidth,
      minHeight = 0,
      maxHeight = constraints.maxHeight
    )
    val tallest = measurables.maxOf { it.minIntrinsicHeight(slotWidth) }
    val height = tallest.coerceIn(constraints.minHeight, constraints.maxHeight)
    val placeables = measurables.map {
      it.measure(slotConstraints.copy(minHeight = height, maxHeight = height))
    }
    val width = (slotWidth * count).coerceIn(constraints.minWidth, constraints.maxWidth)
    return layout(width, height) {
      placeables.forEachIndexed { index, placeable ->
        placeable.placeRelative(x = index * slotWidth, y = 0)
      }
    }
  }
}
