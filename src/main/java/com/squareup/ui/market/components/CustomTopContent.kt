/*
 * Holds custom top content as exactly one of two kinds: a painter image with optional description,
 * or icon data.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.model.IconData

internal sealed class CustomTopContent {
  data class Image internal constructor(
    val painter: Painter,
    val contentDescription: String?
  ) : CustomTopContent()

  data class Icon internal constructor(internal val iconData: IconData) : CustomTopContent()
}
