/*
 * Renders a MarketIconButton with ButtonLoadingState.None, a no-op click and a "Back" content
 * description.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketIconButtonLoadingPreview : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      loadingState = ButtonLoadingState.None,
      painter = MarketIconButtonLoadingPreviewIcon
    )
  }
}
