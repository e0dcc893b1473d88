/*
 * Shows an empty state through PreviewMarketEmptyState with a title, secondary text and one
 * Secondary button whose click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketEmptyStateSubtitlePreview() {
  PreviewMarketEmptyState(
    "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = {
      button(
        "Button",
        {},
        MarketButtonGroup.ButtonVariant.Secondary
      )
    }
  )
}
