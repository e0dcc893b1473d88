/*
 * Shows one closed dropdown button labeled Button in the Compose preview, with two empty
 * callbacks.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MarketDropdownButtonPreview23() {
  MarketDropdownButton("Button", MarketDropdownButton.DropdownState.Closed, {}, {}, dropdownContent = previewDropdownContent)
}
