/*
 * Segments of the disabled segmented control preview: "One", "Two" and "Three", added to the
 * scope, each paired with a click handler that does nothing.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

internal object DisabledSegmentedControlSegments : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {
  override fun invoke(
    scope: MarketSegmentScope
  ) {
    scope.text(label = "One", onClick = DisabledSegmentedControlOneClick)
    scope.text(label = "Two", onClick = DisabledSegmentedControlTwoClick)
    scope.text(label = "Three", onClick = DisabledSegmentedControlThreeClick)
  }
}
