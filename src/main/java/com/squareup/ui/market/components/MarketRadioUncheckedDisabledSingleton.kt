/*
 * Renders an unchecked, disabled MarketRadio without passing an error, wired to a fixed change
 * handler that ignores input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketRadioUncheckedDisabledSingleton : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketRadio(
      checked = false,
      onCheckedChange = MarketRadioUncheckedDisabledSingletonOnChange,
      enabled = false
    )
  }
}
