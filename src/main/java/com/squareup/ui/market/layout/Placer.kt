/*
 * Positions child placeables by pairing a horizontal and a vertical extractor, which work
 * independently. Each extractor computes the total space the placeables need on its axis, and it
 * also creates a per-axis state that yields one coordinate per child. layout clamps those totals
 * to the constraints and then runs placeRelative with the clamped size.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class Placer<HS : ArrangerState, VS : ArrangerState>(
  val horizontal: WidthExtractor<HS>,
  val vertical: HeightExtractor<VS>,
) {

  fun totalWidth(placeables: Iterable<Placeable>): Int =
    horizontal.calculateTotalSpace(placeables)

  fun totalHeight(placeables: Iterable<Placeable>): Int =
    vertical.calculateTotalSpace(placeables)

  fun PlacementScope.placeRelative(
    placeables: Iterable<Placeable>,
    totalWidth: Int,
    totalHeight: Int,
    offset: IntOffset = IntOffset.Zero
  ) {
    // A fresh state is created on each call, and process runs once per placeable in iteration
    // order, so each coordinate depends on the children placed before it.
    var state1 = horizontal.initialState(totalWidth)
    var state2 = vertical.initialState(totalHeight)
    placeables.forEach { placeable ->
      val x = with(horizontal) { state1.process(placeable) }
      val y = with(vertical) { state2.process(placeable) }
      // The offset is added after arranging, so it shifts every child equally; placeRelative
      // mirrors x under an Rtl layout direction.
      placeable.placeRelative(x + offset.x, y + offset.y)
    }
  }
}

/**
 * Width and height default to the extractors' total space, and explicit values replace those
 * totals.
 */
fun MeasureScope.layout(
  placer: Placer<*, *>,
  constraints: Constraints,
  placeables: Iterable<Placeable>,
  width: Int = placer.horizontal.calculateTotalSpace(placeables),
  height: Int = placer.vertical.calculateTotalSpace(placeables),
  offset: IntOffset = IntOffset.Zero
): MeasureResult {
  // Clamping happens before placement. For example, a total width of 300 with a maxWidth of 200
  // gives 200, and the horizontal state starts from 200 rather than 300.
  val boundedWidth = constraints.constrainWidth(width)
  val boundedHeight = constraints.constrainHeight(height)
  return layout(boundedWidth, boundedHeight) {
    with(placer) {
      placeRelative(
        placeables, boundedWidth, boundedHeight, offset
      )
    }
  }
}
