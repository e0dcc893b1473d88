package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * An object value is built once, so every reader shares one lambda instance.
 */
internal object ComposableSingletonsMarketSegmentedControlKt3 {
  @JvmField
  val lambda2: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }
}
