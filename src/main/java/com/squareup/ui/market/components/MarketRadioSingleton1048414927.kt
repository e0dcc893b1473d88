/*
 * Renders a checked, enabled MarketRadio as a reusable composable object, wired to a fixed change
 * handler that ignores input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketRadioSingleton1048414927 : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketRadio(
      checked = true,
      onCheckedChange = MarketRadioSingleton1048414927OnChange,
      enabled = true
    )
  }
}
