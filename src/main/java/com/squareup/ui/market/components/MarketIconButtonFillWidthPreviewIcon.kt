/*
 * Provides the previewBackButtonIcon painter as a composable function object.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

internal object MarketIconButtonFillWidthPreviewIcon : @Composable () -> Painter {

  /**
   * Composable, so it can only be invoked during composition.
   */
  @Composable
  override fun invoke(): Painter {
    return previewBackButtonIcon
  }
}
