/*
 * Renders a closed MarketDropdownButton preview with the default style, no-op click and dismiss
 * handlers, and the shared previewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

internal object ClosedDropdownButtonPreview : @Composable () -> Unit {
  @Composable override fun invoke() =
    MarketDropdownButton(
      text = "Button",
      dropdownState = DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      dropdownContent = previewDropdownContent,
    )
}
