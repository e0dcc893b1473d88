/*
 * Previews an icon button whose style comes from the current stylesheet's secondary-rank
 * icon-button style, with the shared back-button painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Composable
internal fun MarketIconButtonPreviewSoftIconButton() {
  // Looked up from the stylesheet during composition and passed explicitly, replacing the style
  // the button uses when none is given.
  val style =
      MarketContext.marketStylesheet().iconButtonStyle(
          rank = IconButton.Rank.SECONDARY,
      )
  MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      style = style,
      painter = { previewBackButtonIcon },
  )
}
