package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketSegmentedControlKt4 {
  /**
   * A static field rather than a property, so Java reads it without an accessor.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }
}
