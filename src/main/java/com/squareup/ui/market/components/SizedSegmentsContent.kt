/*
 * Defines three unbadged text segments, each with its own tap handler.
 */
package com.squareup.ui.market.components

internal val SizedSegmentsContent: MarketSegmentScope.() -> Unit = {
  text("One", onClick = SizedSegmentsOneTap)
  text("Two", onClick = SizedSegmentsTwoTap)
  text("Three", onClick = SizedSegmentsThreeTap)
}
