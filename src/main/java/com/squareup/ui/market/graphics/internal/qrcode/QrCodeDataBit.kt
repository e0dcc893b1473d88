package com.squareup.ui.market.graphics.internal.qrcode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import com.google.zxing.qrcode.encoder.ByteMatrix

/**
 * Returns the [Path] describing the data bits of the QR code specified by the given [bytes] [ByteMatrix].
 *
 * @param marginSize the margin around the QR code.
 * @param size The size of a single bit.
 * @param qrCodeProperties the properties applied to the QR code itself, including the appearance.
 */
internal fun generateQrBitPath(
  bytes: ByteMatrix,
  marginSize: Float,
  size: Size,
  qrCodeProperties: QrCodeProperties
): Path {
  // All bits go into one path, so the caller draws the whole data area with a single draw call.
  val path = Path()

  // Regions of the matrix, as (top left, bottom right) pairs, that leave out the 7x7 finder
  // patterns in the top-left, top-right and bottom-left corners.
  listOf(
    Offset(7f, 0f) to Offset((bytes.width - 7).toFloat(), 7f),
    Offset(0f, 7f) to Offset(bytes.width.toFloat(), (bytes.height - 7).toFloat()),
    Offset(7f, (bytes.height - 7).toFloat()) to Offset(bytes.width.toFloat(), bytes.height.toFloat())
  ).forEach { (topLeft, bottomRight) ->
    for (y in topLeft.y.toInt() until bottomRight.y.toInt()) {
      // Together the three regions cover every cell once: the row bands [0,7), [7,h-7) and [h-7,h)
      // never overlap. For a 21x21 matrix: rows 0-6 use cols 7-13, rows 7-13 use all cols, and
      // rows 14-20 use cols 7-20.
      for (x in topLeft.x.toInt() until bottomRight.x.toInt()) {
        // Only cells holding exactly 1 are drawn; any other value is treated as empty.
        if (bytes[x, y] == 1.toByte()) {
          path.addQrCodeDataBit(
            bit = QrCodeDataBitHelper(bytes = bytes, x = x, y = y),
            size = size,
            marginSize = marginSize,
            qrCodeProperties = qrCodeProperties
          )
        }
      }
    }
  }

  return path
}

/**
 * Adds the [bit] to this path, provided the [bit.isSet] parameter is true.
 *
 * @param bit The bit to add to the path.
 * @param size The size of the bit.
 * @param marginSize the margin around the QR code.
 * @param qrCodeProperties the properties applied to the QR code itself, including the appearance.
 */
private fun Path.addQrCodeDataBit(
  bit: QrCodeDataBitHelper,
  size: Size,
  marginSize: Float,
  qrCodeProperties: QrCodeProperties
) {
  // A bit that is not set adds nothing to the path.
  if (!bit.isSet()) return

  // With margin 4 and a bit width of 10, the bit at x = 3 starts at 4 + 3 * 10 = 34.
  val topLeft = Offset(
    x = marginSize + bit.x * size.width,
    y = marginSize + bit.y * size.height
  )

  val roundHelper = DataBitRoundingHelper(
    bit = bit,
    topLeft = topLeft,
    size = size,
    qrCodeProperties = qrCodeProperties
  )
  val rect = Rect(
    offset = topLeft,
    size = size
  )

  // Each corner has its own radius, so one bit can have both rounded and square corners.
  val topLeftRadius = roundHelper.getCornerRadius(corner = DataBitRoundingHelper.Corner.TopLeft)
  val topRightRadius = roundHelper.getCornerRadius(corner = DataBitRoundingHelper.Corner.TopRight)
  val bottomLeftRadius = roundHelper.getCornerRadius(corner = DataBitRoundingHelper.Corner.BottomLeft)
  val bottomRightRadius = roundHelper.getCornerRadius(corner = DataBitRoundingHelper.Corner.BottomRight)

  addRoundRect(
    roundRect = RoundRect(
      rect = rect,
      topLeft = topLeftRadius,
      topRight = topRightRadius,
      bottomLeft = bottomLeftRadius,
      bottomRight = bottomRightRadius
    )
  )
}
