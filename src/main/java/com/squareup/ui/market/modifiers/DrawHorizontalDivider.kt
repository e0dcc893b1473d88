package com.squareup.ui.market.modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

/**
 * Draws a full-width horizontal line of [height] pixels in [color] over the content, placed at
 * the top, center or bottom of it by [alignment]. It takes no layout space.
 */
fun Modifier.drawHorizontalDivider(
  alignment: Alignment.Vertical,
  height: Float,
  color: Color,
): Modifier = drawWithContent {
  drawContent()
  val top = alignment.align(height.roundToInt(), size.height.roundToInt()).toFloat()
  drawRect(color = color, topLeft = Offset(0f, top), size = Size(size.width, height))
}
