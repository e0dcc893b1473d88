package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketDropdownButtonKt_lambda_1083708076_1 {
  /**
   * The only variant here passing fillMaxWidth = true; the others keep its default.
   */
  val lambda_1083708076: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      fillMaxWidth = true,
      dropdownContent = previewDropdownContent
    )
  }
}
