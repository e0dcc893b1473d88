package com.squareup.ui.market.components

internal object ComposableSingletonsMarketSegmentedControlKt6Item2 {
  /**
   * Invoking this lambda has no effect and returns Unit.
   */
  @JvmField
  val lambda6: () -> Unit = {}
}
