/*
 * Calls PreviewMarketEmptyState with exactly the arguments MarketEmptyStatePreviewButtons1 uses:
 * same texts, same shared button group.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketEmptyStatePreviewButtons3() = PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = MarketEmptyStateButtonGroupContent
)
