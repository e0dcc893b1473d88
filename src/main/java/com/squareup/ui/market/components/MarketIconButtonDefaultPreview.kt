/*
 * Renders a MarketIconButton with a no-op click and a "Back" content description, as a composable
 * function.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketIconButtonDefaultPreview : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      painter = MarketIconButtonDefaultPreviewIcon
    )
  }
}
