/*
 * Previews an icon dropdown button whose theme icon-dropdown style goes through
 * previewWithAdjustedPadding with 0f, drawing the custom icon; both dropdown-content lambda
 * parameters are ignored.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object UnpaddedCustomIconDropdownPreview {
  @Composable operator fun invoke() = MarketIconDropdownButton(
    painter = { UnpaddedCustomIconPainterPreview() },
    contentDescription = "Custom",
    style = MarketContext.marketStylesheet().iconDropdownButtonStyle().previewWithAdjustedPadding(0f)
  ) { _, _ -> PreviewDropdownContent() }
}
