/*
 * Renders a checked but disabled MarketRadio, passing a fixed change handler that ignores every
 * toggle.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketRadioSingleton9 : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketRadio(
      checked = true,
      onCheckedChange = MarketRadioSingleton9OnChange,
      enabled = false
    )
  }
}
