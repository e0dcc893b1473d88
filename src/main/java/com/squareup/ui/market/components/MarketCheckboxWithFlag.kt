package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketCheckboxWithFlag = @Composable {
  // Passes both checked and indeterminate as true; the empty callback ignores taps.
  MarketCheckbox(checked = true, onChecked = {}, indeterminate = true)
}
