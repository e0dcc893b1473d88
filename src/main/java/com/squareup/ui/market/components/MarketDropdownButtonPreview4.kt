/*
 * Shows one closed dropdown button built from only the required arguments, so every optional
 * parameter keeps its default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketDropdownButtonPreview4() {
  // The default MarketDropdownButton
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onDismiss = { },
    onClick = { },
    dropdownContent = previewDropdownContent
  )
}
