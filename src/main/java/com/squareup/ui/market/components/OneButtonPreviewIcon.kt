/*
 * Composable painter function that always supplies the preview back-button icon wherever a painter
 * lambda is expected.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

internal object OneButtonPreviewIcon : @Composable () -> Painter {
  @Composable
  override fun invoke() = previewBackButtonIcon
}
