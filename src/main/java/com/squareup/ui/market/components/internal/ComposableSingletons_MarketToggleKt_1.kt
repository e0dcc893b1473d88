/*
 * Renders one MarketToggle, enabled and checked, whose change callback ignores every requested
 * value.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketToggleKt_1 {
  @Composable
  fun invoke() {
    MarketToggle(
        enabled = true,
        onCheckedChange = {},
        checked = true,
    )
  }
}
