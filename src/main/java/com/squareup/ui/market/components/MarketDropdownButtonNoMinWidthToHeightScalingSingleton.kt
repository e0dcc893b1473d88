/*
 * Holds a composable lambda that renders a closed dropdown button labeled Button, with no-op
 * callbacks and the previewNoMinWidthToHeightScaling style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonNoMinWidthToHeightScalingSingleton {
  val lambda: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      style = previewNoMinWidthToHeightScaling,
      dropdownContent = previewDropdownContent
    )
  }
}
