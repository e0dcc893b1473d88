/*
 * Previews the default-style icon button with enabled set to false, keeping the no-op click
 * handler, description and painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Composable
internal fun MarketIconButtonPreviewDefaultTinted_Disabled() {
  MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
      enabled = false,
  )
}
