/*
 * Previews an empty state with short primary and secondary text and three buttons, Secondary,
 * Primary, Secondary, built by a remembered lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MarketEmptyStatePreview11() {
  // remember keeps one lambda instance across recompositions, so the same button builder is passed
  // each time.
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
      button(
        text = "Button",
        onClick = {},
        variant = MarketButtonGroup.ButtonVariant.Secondary
      )
    }
  }
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = buttons
  )
}
