/*
 * Keeps a composable lambda that shows an unchecked MarketTriStateCheckbox, explicitly enabled,
 * with a handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.state.ToggleableState

@Suppress("ktlint:standard:function-naming")
internal object MarketTriStateCheckboxEnabledSingleton {
  val enabledCheckboxContent: @Composable () -> Unit = {
    MarketTriStateCheckbox(
      state = ToggleableState.Off,
      onClick = remember { MarketTriStateCheckboxEnabledSingletonEmptyCallback },
      enabled = true,
    )
  }
}
