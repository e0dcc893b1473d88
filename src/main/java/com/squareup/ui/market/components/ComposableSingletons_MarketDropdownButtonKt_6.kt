package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketDropdownButtonKt_6 {
  /**
   * State is fixed at Closed and both callbacks ignore input, so this stays closed.
   */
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
