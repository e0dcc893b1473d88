/*
 * Returns the shared custom preview icon as the Painter that the unpadded dropdown preview draws.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewCustomIcon

internal object UnpaddedCustomIconPainterPreview {
  @Composable operator fun invoke(): Painter = previewCustomIcon
}
