/*
 * Shows an enabled MarketToggle with checked held at true and a callback that does nothing.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketToggleKt_4 {
  @Composable
  fun invoke() {
    MarketToggle(
        enabled = true,
        onCheckedChange = {},
        checked = true,
    )
  }
}
