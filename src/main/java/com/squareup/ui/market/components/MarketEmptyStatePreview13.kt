/*
 * Previews an empty state with short texts and a Secondary then Primary button pair, leaving
 * maxLines and overflow unset on PreviewMarketEmptyState.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MarketEmptyStatePreview13() {
  val buttons = remember<MarketButtonGroupScope.() -> Unit> {
    {
      button(
        text = "Button",
        onClick = {},
        variant = MarketButtonGroup.ButtonVariant.Secondary
      )
      button(
        text = "Button",
        onClick = {},
        variant = MarketButtonGroup.ButtonVariant.Primary
      )
    }
  }
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = buttons
  )
}
