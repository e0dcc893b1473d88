/*
 * Renders a MarketCheckbox passed checked = true, with an empty change callback that ignores taps.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketCheckboxUnchecked = @Composable {
  MarketCheckbox(checked = true, onCheckedChange = {})
}
