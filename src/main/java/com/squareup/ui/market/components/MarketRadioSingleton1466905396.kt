/*
 * Renders a checked, enabled MarketRadio as a reusable composable object, wired to a fixed change
 * handler that ignores input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketRadioSingleton1466905396 : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketRadio(
      checked = true,
      onCheckedChange = MarketRadioSingleton1466905396OnChange,
      enabled = true
    )
  }
}
