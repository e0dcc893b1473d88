/*
 * Renders a closed dropdown button labeled Button, styled by passing 0f to
 * previewWithAdjustedPadding on the previewNoMinWidthToHeightScaling style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonUnpaddedSingleton {
  val lambda: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(0f),
      dropdownContent = previewDropdownContent
    )
  }
}
