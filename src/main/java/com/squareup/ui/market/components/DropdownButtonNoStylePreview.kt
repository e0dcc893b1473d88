/*
 * Previews a closed MarketDropdownButton with no-op callbacks and no style argument, so the
 * component's default style applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable private fun DropdownButtonNoStylePreview() = MarketDropdownButton(
  text = "Button",
  dropdownState = MarketDropdownButton.DropdownState.Closed,
  onClick = {},
  onDismiss = {},
  dropdownContent = previewDropdownContent
)
