/*
 * Renders a MarketCheckbox fixed as checked, since its change callback does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketCheckboxCheckedThird = @Composable {
  MarketCheckbox(checked = true, onCheckedChange = {})
}
