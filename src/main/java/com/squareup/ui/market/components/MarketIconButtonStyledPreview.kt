package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Composable
@MarketPreview
private fun MarketIconButtonStyledPreview() {
  SquareTheme {
    // Read inside SquareTheme so the stylesheet comes from that theme; size is set to MEDIUM
    // explicitly.
    val style = MarketContext.marketStylesheet.iconButtonStyle(
      size = IconButton.Size.MEDIUM,
    )

    MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      iconProvider = { previewBackButtonIcon },
      style = style,
    )
  }
}
