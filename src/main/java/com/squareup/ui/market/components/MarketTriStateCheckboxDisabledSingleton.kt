/*
 * Keeps a composable lambda that shows a checked MarketTriStateCheckbox with enabled set to false
 * and a handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.state.ToggleableState

@Suppress("ktlint:standard:function-naming")
internal object MarketTriStateCheckboxDisabledSingleton {
  val disabledCheckboxContent: @Composable () -> Unit = {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = remember { MarketTriStateCheckboxDisabledSingletonEmptyCallback },
      enabled = false,
    )
  }
}
