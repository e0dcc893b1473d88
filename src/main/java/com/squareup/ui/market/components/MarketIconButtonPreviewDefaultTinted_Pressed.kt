/*
 * Renders an enabled, default-style icon button whose arguments exactly match the default tinted
 * preview, including the no-op click.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Composable
internal fun MarketIconButtonPreviewDefaultTinted_Pressed() {
  MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
  )
}
