package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * Icon slot for the default preview: the back icon.
 */
internal object MarketIconButtonDefaultPreviewIcon : @Composable () -> Painter {

  @Composable
  override fun invoke(): Painter {
    return previewBackButtonIcon
  }
}
