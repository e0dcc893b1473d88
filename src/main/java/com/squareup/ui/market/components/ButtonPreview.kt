/*
 * Renders a design-tool preview of MarketDropdownButton with its Closed dropdown state and no-op
 * handlers.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState.Closed

@Preview
@Composable
private fun ButtonPreview() {
  MarketDropdownButton(
      text = "Button",
      dropdownState = Closed,
      onDismiss = remember { {} },
      onClick = remember { {} },
      dropdownContent = previewDropdownContent
  )
}
