/*
 * Supplies the preview custom icon as a composable painter lambda, the same icon the max- and
 * min-width painters return.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewCustomIcon

internal val DropdownContentIconPainter: @Composable () -> Painter =
  { previewCustomIcon }
