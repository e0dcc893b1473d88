/*
 * Draws an enabled MarketToggle with checked fixed at true; the empty callback discards changes.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketToggleKt_2 {
  @Composable
  fun invoke() {
    MarketToggle(
        enabled = true,
        onCheckedChange = {},
        checked = true,
    )
  }
}
