/*
 * Adds five text segments, "One" through "Five", to a segmented control's scope.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

internal object FiveTextSegments : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {
  override fun invoke(
    scope: MarketSegmentScope
  ) {
    // Each label gets its own handler object, though every one of them does nothing when clicked.
    scope.text(label = "One", onClick = FiveTextSegmentsOneClick)
    scope.text(label = "Two", onClick = FiveTextSegmentsTwoClick)
    scope.text(label = "Three", onClick = FiveTextSegmentsThreeClick)
    scope.text(label = "Four", onClick = FiveTextSegmentsFourClick)
    scope.text(label = "Five", onClick = FiveTextSegmentsFiveClick)
  }
}
