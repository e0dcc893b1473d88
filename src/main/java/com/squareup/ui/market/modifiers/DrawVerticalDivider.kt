package com.squareup.ui.market.modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

/**
 * Draws a full-height vertical line of [widthSize] pixels in [color] over the content, placed at
 * the start, center or end of it by [alignment] (following the layout direction). It takes no
 * layout space.
 */
fun Modifier.drawVerticalDivider(
  alignment: Alignment.Horizontal,
  widthSize: Float,
  color: Color,
): Modifier = drawWithContent {
  drawContent()
  val left = alignment.align(widthSize.roundToInt(), size.width.roundToInt(), layoutDirection)
    .toFloat()
  drawRect(color = color, topLeft = Offset(left, 0f), size = Size(widthSize, size.height))
}
