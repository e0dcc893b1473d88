package com.squareup.marketscreen.compose

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButtonGroup

// Sample dialog content: a title, a description and a single primary confirm button.
private val sampleDialogContent: @Composable () -> Unit = {
  MarketDialogStringBody(
    title = { "This is the title" },
    description = {
      "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. "
    }
  ) {
    // The empty lambda means tapping Confirm does nothing.
    button("Confirm", {}, MarketButtonGroup.ButtonVariant.Primary)
  }
}
