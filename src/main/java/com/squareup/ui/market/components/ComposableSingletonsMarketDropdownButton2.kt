package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData

internal object ComposableSingletonsMarketDropdownButton2 {
  @JvmStatic
  @Composable
  operator fun invoke() {
    // Shows the closed state with an icon whose content lambda draws nothing, and clicks are
    // ignored.
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      leadingIcon = IconData(
        contentDescription = "Approve",
        painter = {},
      ),
      dropdownContent = previewDropdownContent,
    )
  }
}
