package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MarketIconButtonFillWidthPreview : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Pairs fillMaxWidth with an IntrinsicSize.Max width, so the width the button fills is bounded
    // by the content's intrinsic size.
    MarketIconButton(
      onClick = {},
      contentDescription = "Back", 
      modifier = Modifier.width(IntrinsicSize.Max).fillMaxWidth(),
      painter = MarketIconButtonFillWidthPreviewIcon
    )
  }
}
