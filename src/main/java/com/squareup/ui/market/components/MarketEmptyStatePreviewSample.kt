/*
 * A composable lambda that renders PreviewMarketEmptyState with fixed primary and secondary text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The buttons block adds two buttons, Secondary first and then Primary, both labeled "Button" with
 * no-op clicks.
 */
internal val MarketEmptyStatePreviewSample: @Composable () -> Unit = {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = {
      button("Button", {}, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
