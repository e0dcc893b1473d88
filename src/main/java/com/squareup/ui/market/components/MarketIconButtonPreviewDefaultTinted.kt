/*
 * Previews an enabled icon button with default style, a no-op click handler and the shared
 * back-button painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Composable
internal fun MarketIconButtonPreviewDefaultTinted() {
  MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
  )
}
