/*
 * Segments of the enabled segmented control preview: "One", "Two" and "Three", each added with its
 * own click handler that does nothing.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

internal object EnabledSegmentedControlSegments : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {
  override fun invoke(
    scope: MarketSegmentScope
  ) {
    scope.text(label = "One", onClick = EnabledSegmentedControlOneClick)
    scope.text(label = "Two", onClick = EnabledSegmentedControlTwoClick)
    scope.text(label = "Three", onClick = EnabledSegmentedControlThreeClick)
  }
}
