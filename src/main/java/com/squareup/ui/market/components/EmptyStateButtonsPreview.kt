/*
 * Renders the empty state with short primary and secondary text and the EmptyStateButtons group,
 * passing no style override.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@MarketPreview
@Composable fun EmptyStateButtonsPreview() {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = remember { EmptyStateButtons }
  )
}
