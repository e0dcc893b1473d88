/*
 * Defines three text segments, each with its own tap handler and no badge.
 */
package com.squareup.ui.market.components

internal val PlainSegmentsContent: MarketSegmentScope.() -> Unit = {
  text("One", onClick = PlainSegmentsOneTap)
  text("Two", onClick = PlainSegmentsTwoTap)
  text("Three", onClick = PlainSegmentsThreeTap)
}
