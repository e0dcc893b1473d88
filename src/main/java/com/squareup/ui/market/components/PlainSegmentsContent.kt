package com.squareup.ui.market.components

/**
 * Uses the same three labels as the badged content, but without accessories.
 */
internal val PlainSegmentsContent: MarketSegmentScope.() -> Unit = {
  text("One", onTap = PlainSegmentsOneTap)
  text("Two", onTap = PlainSegmentsTwoTap)
  text("Three", onTap = PlainSegmentsThreeTap)
}
