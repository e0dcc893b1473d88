/*
 * Renders an empty state preview with the secondary and primary placeholder buttons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketEmptyStatePreviewButtons1() = PreviewMarketEmptyState(
  primaryText = "Empty state",
  secondaryText = "This is the secondary text.",
  buttons = MarketEmptyStateButtonGroupContent
)
