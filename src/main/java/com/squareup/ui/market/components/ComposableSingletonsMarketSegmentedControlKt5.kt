package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Created once when the object first initializes, then reused unchanged.
 */
internal object ComposableSingletonsMarketSegmentedControlKt5 {
  @JvmField
  val lambda4: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }
}
