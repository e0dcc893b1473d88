package com.squareup.ui.market.graphics.internal.qrcode

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.roundToInt

/**
 * Draws a QR code of [canvasSize] square: its background, the three 7x7 finder patterns in the
 * top-left, top-right and bottom-left corners (a one-module ring around a 3x3 square, with rounded
 * corners unless the appearance is [QrCodeProperties.QrCodeAppearance.Standard]), and the data
 * bits in [path], which leaves the finder patterns out.
 */
internal fun DrawScope.qrCodeDrawBehind(
  properties: QrCodeProperties,
  canvasSize: Float,
  moduleWidth: Float,
  moduleHeight: Float,
  path: Path,
) {
  drawRect(color = properties.background, size = Size(canvasSize, canvasSize))

  val margin = properties.marginSize
  val moduleCount = ((canvasSize - margin * 2) / moduleWidth).roundToInt()
  val rounded = properties.appearance != QrCodeProperties.QrCodeAppearance.Standard
  listOf(0 to 0, moduleCount - 7 to 0, 0 to moduleCount - 7).forEach { (column, row) ->
    val topLeft = Offset(margin + column * moduleWidth, margin + row * moduleHeight)
    // The ring's stroke is centred on its path, so the path is inset by half a module.
    drawRoundRect(
      color = properties.foreground,
      topLeft = topLeft + Offset(moduleWidth / 2, moduleHeight / 2),
      size = Size(moduleWidth * 6, moduleHeight * 6),
      cornerRadius = if (rounded) CornerRadius(moduleWidth * 1.5f) else CornerRadius.Zero,
      style = Stroke(width = moduleWidth),
    )
    drawRoundRect(
      color = properties.foreground,
      topLeft = topLeft + Offset(moduleWidth * 2, moduleHeight * 2),
      size = Size(moduleWidth * 3, moduleHeight * 3),
      cornerRadius = if (rounded) CornerRadius(moduleWidth) else CornerRadius.Zero,
    )
  }

  drawPath(path = path, color = properties.foreground)
}
