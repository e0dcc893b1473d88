/*
 * Keeps a composable lambda that shows a checked MarketTriStateCheckbox with a tall minimum size
 * and a handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object MarketTriStateCheckboxTallSingleton {
  val tallCheckboxContent: @Composable () -> Unit = {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = remember { MarketTriStateCheckboxTallSingletonEmptyCallback },
      modifier = Modifier.defaultMinSize(minWidth = 5.dp, minHeight = 100.dp),
    )
  }
}
