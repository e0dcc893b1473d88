package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

private val MarketCheckboxWithFlag = @Composable {
  // Shows the indeterminate state; the empty callback ignores taps.
  MarketTriStateCheckbox(state = ToggleableState.Indeterminate, onClick = {})
}
