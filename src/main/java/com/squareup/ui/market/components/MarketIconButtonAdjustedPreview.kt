/*
 * Previews the icon button under each theme from previewMarketThemes, with the default icon button
 * style passed through previewWithAdjustedPadding(-0.1f).
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Composable
@MarketPreview
private fun MarketIconButtonAdjustedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The style is built inside the wrapper's content so that marketStylesheet reads the theme
    // being previewed.
    val style = MarketContext.marketStylesheet()
      .iconButtonStyle()
      .previewWithAdjustedPadding(-0.1f)

    MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
      style = style,
    )
  }
}
