/*
 * Previews an empty state whose long primary and secondary texts wrap poorly, with a Secondary
 * then Primary button pair held in a remembered lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MarketEmptyStatePreview12() {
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
    primaryText = "This primary text is long. So long, in fact, that it's likely to activate our " +
      "line-wrapping and text overflow logic.",
    secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate " +
      "our line-wrapping and text overflow logic.",
    buttons = buttons,
    maxLines = 1,
    overflow = TextOverflow.Visible
  )
}
