/*
 * Holds a checked MarketCheckbox; the no-op change callback keeps it checked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketCheckboxCheckedSecond = @Composable {
  MarketCheckbox(checked = true, onCheckedChange = {})
}
