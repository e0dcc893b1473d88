/*
 * Renders an enabled MarketToggle with checked fixed at false and a do-nothing change callback.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object MarketToggleUncheckedSingleton {
  @Composable
  fun invoke() {
    MarketToggle(
        enabled = true,
        onCheckedChange = {},
        checked = false,
    )
  }
}
