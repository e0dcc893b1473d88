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
    scope.text(option = "One", onClick = ComposableSingletonMarketSegmentedControlKt13Option1)
    scope.text(option = "Two", onClick = ComposableSingletonMarketSegmentedControlKt13Option2)
    scope.text(option = "Three", onClick = ComposableSingletonMarketSegmentedControlKt13Option3)
  }
}
