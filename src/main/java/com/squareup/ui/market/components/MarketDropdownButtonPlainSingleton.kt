/*
 * Renders a closed dropdown button labeled Button with no-op callbacks, leaving style and modifier
 * at their defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonPlainSingleton {
  val lambda: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      dropdownContent = previewDropdownContent
    )
  }
}
