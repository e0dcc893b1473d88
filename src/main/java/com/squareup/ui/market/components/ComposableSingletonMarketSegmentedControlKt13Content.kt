package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Adds the segments "One", "Two" and "Three" in this order, each with its own no-op click handler.
 */
internal object ComposableSingletonMarketSegmentedControlKt13Content : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {
  override fun invoke(
    scope: MarketSegmentScope
  ) {
    scope.text(label = "One", onClick = ComposableSingletonMarketSegmentedControlKt13Option1)
    scope.text(label = "Two", onClick = ComposableSingletonMarketSegmentedControlKt13Option2)
    scope.text(label = "Three", onClick = ComposableSingletonMarketSegmentedControlKt13Option3)
  }
}
