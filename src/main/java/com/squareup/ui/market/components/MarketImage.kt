/*
 * Deprecated composable that draws a painter with Compose's Image, passing every display setting
 * through unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Defaults match Image's own: centered, scaled to fit, no color filter.
 */
@Composable
@Deprecated("Use Image instead (or AsyncImage if you need to load from the network).")
fun MarketImage(
  contentDescription: String?,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  colorFilter: ColorFilter? = null,
  painter: @Composable () -> Painter
) {
  // The painter lambda is invoked here, in this composition; Compose treats a null
  // contentDescription as a decorative image with no accessibility label.
  Image(
    painter = painter(),
    contentDescription = contentDescription,
    modifier = modifier,
    alignment = alignment,
    contentScale = contentScale,
    colorFilter = colorFilter
  )
}
