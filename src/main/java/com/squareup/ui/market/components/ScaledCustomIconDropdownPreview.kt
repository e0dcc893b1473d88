/*
 * Previews an icon dropdown button whose theme icon-dropdown style is passed through
 * previewScalingFactor with 200, drawing the custom icon and fixed preview dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object ScaledCustomIconDropdownPreview {
  @Composable operator fun invoke() = MarketIconDropdownButton(
    painter = { ScaledCustomIconPainterPreview() },
    contentDescription = "Custom",
    style = MarketContext.marketStylesheet().iconDropdownButtonStyle().previewScalingFactor(200)
  ) { _, _ -> PreviewDropdownContent() }
}
