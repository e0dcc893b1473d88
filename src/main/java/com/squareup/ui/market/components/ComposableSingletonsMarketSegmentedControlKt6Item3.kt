package com.squareup.ui.market.components

/**
 * A single instance, created on first access to this object and reused.
 */
internal object ComposableSingletonsMarketSegmentedControlKt6Item3 {
  @JvmField
  val lambda7: () -> Unit = {}
}
