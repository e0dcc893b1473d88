/*
 * Adds three text segments in call order, so index 0 is One and index 1 is Two; every click does
 * nothing.
 */
package com.squareup.ui.market.components

internal object BasicSegments : (MarketSegmentScope) -> Unit {
  override fun invoke(segment: MarketSegmentScope) {
    segment.text("One", onClick = BasicOneClick)
    segment.text("Two", onClick = BasicTwoClick)
    segment.text("Three", onClick = BasicThreeClick)
  }
}
