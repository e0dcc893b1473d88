/*
 * Previews the icon button with only a click handler, description and icon, so its default style
 * and size apply under each preview theme.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Composable
@MarketPreview
private fun MarketIconButtonPlainPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
    )
  }
}
