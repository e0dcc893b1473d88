/*
 * Composes MarketToggle enabled and checked; the passed callback drops every change it receives.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketToggleKt_6 {
  @Composable
  fun invoke() {
    MarketToggle(
        enabled = true,
        onCheckedChange = {},
        checked = true,
    )
  }
}
