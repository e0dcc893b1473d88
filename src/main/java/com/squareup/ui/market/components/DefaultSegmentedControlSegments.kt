/*
 * Adds the text segments "One", "Two" and "Three" to a segmented control's scope, each with its
 * own do-nothing click handler.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

internal object DefaultSegmentedControlSegments : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {
  override fun invoke(
    scope: MarketSegmentScope
  ) {
    scope.text(label = "One", onClick = DefaultSegmentedControlOneClick)
    scope.text(label = "Two", onClick = DefaultSegmentedControlTwoClick)
    scope.text(label = "Three", onClick = DefaultSegmentedControlThreeClick)
  }
}
