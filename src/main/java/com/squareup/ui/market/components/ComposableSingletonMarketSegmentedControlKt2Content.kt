package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Adds five segments, "One" through "Five", in this order. Each option has its own click handler
 * object, and every one of them is a no-op.
 */
internal object ComposableSingletonMarketSegmentedControlKt2Content : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {
  override fun invoke(
    scope: MarketSegmentScope
  ) {
    scope.text(label = "One", onClick = ComposableSingletonMarketSegmentedControlKt2Option1)
    scope.text(label = "Two", onClick = ComposableSingletonMarketSegmentedControlKt2Option2)
    scope.text(label = "Three", onClick = ComposableSingletonMarketSegmentedControlKt2Option3)
    scope.text(label = "Four", onClick = ComposableSingletonMarketSegmentedControlKt2Option4)
    scope.text(label = "Five", onClick = ComposableSingletonMarketSegmentedControlKt2Option5)
  }
}
