/*
 * Exposes the preview back-button painter as a singleton composable lambda, passable wherever a
 * painter-returning function is expected.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

object MarketIconButtonPreviewBackIcon : @Composable () -> Painter {
  @Composable override fun invoke(): Painter = previewBackButtonIcon
}
