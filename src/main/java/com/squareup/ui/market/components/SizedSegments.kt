/*
 * Adds segments One, Two and Three in index order, each with a no-op click object.
 */
package com.squareup.ui.market.components

internal object SizedSegments : (MarketSegmentScope) -> Unit {
  override fun invoke(segment: MarketSegmentScope) {
    segment.text("One", onClick = SizedOneClick)
    segment.text("Two", onClick = SizedTwoClick)
    segment.text("Three", onClick = SizedThreeClick)
  }
}
