/*
 * Renders a disabled, unchecked MarketToggle; its change callback is an empty lambda.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object MarketToggleUncheckedDisabledSingleton {
  @Composable
  fun invoke() {
    MarketToggle(
      enabled = false,
      onCheckedChange = {},
      checked = false,
    )
  }
}
