/*
 * Shows an empty state preview with the two no-op buttons from MarketEmptyStateButtonGroupContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketEmptyStatePreviewButtons2() = PreviewMarketEmptyState(
  primaryText = "Empty state",
  secondaryText = "This is the secondary text.",
  buttons = MarketEmptyStateButtonGroupContent
)
