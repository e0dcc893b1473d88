package com.squareup.ui.market.components

/**
 * Holds a single shared lambda that does nothing when invoked.
 */
internal object ComposableSingletonsMarketSegmentedControlKt6Item1 {
  @JvmField
  val lambda5: () -> Unit = {}
}
