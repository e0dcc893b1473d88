/*
 * Calls MarketToggle with enabled and checked both true and an empty change handler.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketToggleKt_8 {
  @Composable
  fun invoke() {
    MarketToggle(
        enabled = true,
        onCheckedChange = {},
        checked = true,
    )
  }
}
