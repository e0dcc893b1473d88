/*
 * Composable lambda rendering a checked MarketCheckbox whose empty callback ignores taps.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketCheckboxChecked = @Composable {
  MarketCheckbox(checked = true, onCheckedChange = {})
}
