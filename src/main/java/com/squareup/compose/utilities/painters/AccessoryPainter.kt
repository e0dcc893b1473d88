/*
 * Draws a rounded rectangle in a background color, then centers either one line of initials or a
 * tinted icon painter on top of it. The initials are measured lazily, with the same style and
 * single-line settings that drawText uses, so the centering offset matches the text that is drawn.
 * Icons are centered by moving the canvas origin, then drawing the icon painter at its own size.
 */
package com.squareup.compose.utilities.painters

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntSize

/**
 * [androidx.compose.ui.graphics.painter.Painter] that draws a [RoundRect] with a background color
 * and centered initials or icon [AccessoryPainterData].
 */
@OptIn(ExperimentalTextApi::class)
class AccessoryPainter(
  private val textMeasurer: TextMeasurer,
  private val width: Float,
  private val height: Float,
  private val data: AccessoryPainterData,
  private val textStyle: TextStyle,
  private val iconColor: Color,
  private val iconSize: Size,
  private val backgroundColor: Color,
  private val cornerRadius: Float
) : Painter() {
  /**
   * The background rectangle and the initials position both use this constructor size rather than
   * the draw scope's size.
   */
  override val intrinsicSize = Size(width, height)

  /**
   * This is read only in the Initials branch, so it is never computed for icon data. Example:
   * width 48 and a measured text width of 20 give a left offset of (48 - 20) / 2 = 14.
   */
  private val initialsTextSize: IntSize by lazy {
    textMeasurer.measure(
        text = (data as? AccessoryPainterData.Initials)?.initials ?: "",
        style = textStyle,
        softWrap = SOFT_WRAP,
        maxLines = MAX_LINES
    ).size
  }

  override fun DrawScope.onDraw() {
    drawRoundRect(
        color = backgroundColor,
        topLeft = Offset.Zero,
        size = intrinsicSize,
        cornerRadius = CornerRadius(cornerRadius)
    )

    when (data) {
      is AccessoryPainterData.Initials -> {
        drawText(
            textMeasurer = textMeasurer,
            text = data.initials,
            topLeft = Offset(
                (width - initialsTextSize.width) / 2,
                (height - initialsTextSize.height) / 2
            ),
            softWrap = SOFT_WRAP,
            maxLines = MAX_LINES,
            style = textStyle
        )
      }
      is AccessoryPainterData.Icon -> {
        // Moving the origin lets the icon painter draw from (0, 0). Example: a 48 by 48 scope and
        // a 24 by 24 icon give an origin at (12, 12).
        translate(
            left = (size.width - iconSize.width) / 2,
            top = (size.height - iconSize.height) / 2
        ) {
          // Painter.draw is an extension on DrawScope declared inside Painter, so it needs the
          // icon as a receiver while the outer DrawScope stays the receiver too.
          with(data.icon) {
            draw(
                size = iconSize,
                colorFilter = ColorFilter.tint(iconColor)
            )
          }
        }
      }
    }
  }

  private companion object {
    /**
     * Both measuring and drawing share these, so the measured size matches the laid-out text.
     */
    const val SOFT_WRAP = false
    const val MAX_LINES = 1
  }
}
