/*
 * Shows an empty state with a title, secondary text and a Secondary then a Primary button, both
 * doing nothing when clicked.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketEmptyStateWidePreview() {
  // The sizeIn modifier sets a minimum width of 3500 dp and leaves the maximum width unbounded.
  PreviewMarketEmptyState(
    "Empty state",
    modifier = Modifier.sizeIn(minWidth = 3500.dp),
    secondaryText = "This is the secondary text.",
    buttons = {
      button("Button", {}, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
