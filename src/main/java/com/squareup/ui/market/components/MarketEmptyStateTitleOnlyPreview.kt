/*
 * Shows the title-only empty state: no secondary text, just one Secondary button with an empty
 * click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketEmptyStateTitleOnlyPreview() {
  PreviewMarketEmptyState(
    "Empty state",
    buttons = {
      button("Button", {}, MarketButtonGroup.ButtonVariant.Secondary)
    }
  )
}
