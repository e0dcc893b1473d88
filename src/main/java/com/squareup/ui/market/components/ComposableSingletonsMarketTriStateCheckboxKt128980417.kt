/*
 * Keeps a composable lambda that renders a checked MarketTriStateCheckbox whose clicks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.state.ToggleableState

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMarketTriStateCheckboxKt128980417 {
  val defaultCheckboxContent: @Composable () -> Unit = {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = remember { ComposableSingletonsMarketTriStateCheckboxKt128980417EmptyCallback },
    )
  }
}
