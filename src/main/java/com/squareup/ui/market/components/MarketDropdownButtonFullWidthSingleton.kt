package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MarketDropdownButtonFullWidthSingleton {
  /**
   * The only variant here filling the width; the others keep its default.
   */
  val lambda: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      modifier = Modifier.fillMaxWidth(),
      dropdownContent = previewDropdownContent
    )
  }
}
