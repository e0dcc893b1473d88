/*
 * Renders a checked, enabled MarketRadio whose fixed change handler ignores every toggle it
 * receives.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketRadioSingleton8 : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketRadio(
      checked = true,
      onCheckedChange = MarketRadioSingleton8OnChange,
      enabled = true
    )
  }
}
