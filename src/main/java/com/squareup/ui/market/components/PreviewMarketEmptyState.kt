package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * A [MarketEmptyState] as the empty state previews show it: in each color mode's preview box.
 */
@Composable
internal fun PreviewMarketEmptyState(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle? = null,
) {
  // The theme's style is read inside the preview box, where the box's theme is in place.
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketEmptyState(
      primaryText, modifier, secondaryText, buttons, maxLines, overflow,
      style ?: MarketContext.marketStylesheet().emptyStateStyle()
    )
  }
}
