package com.squareup.qrcodegenerator.custom

import com.google.zxing.qrcode.encoder.ByteMatrix

/**
 * Utility class to help perform validation on a QR Code data components contextual
 * properties. A QR Code data components rendering properties are generally influenced across
 * the entire canvas, and each, individual,  data component set bit needs introspection to
 * its neighbors to determine its final appearance
 */

internal class QrCodeBit(
  private val bytes: ByteMatrix,
  val x: Int,
  val y: Int
) {
  init {
    // Coordinates must lie inside the matrix. Out-of-range values throw IllegalArgumentException.
    require(x in 0 until bytes.width) { "x=$x is not within [0, ${bytes.width - 1}]" }
    require(y in 0 until bytes.height) { "y=$y is not within [0, ${bytes.height - 1}]" }
  }

  /** is this bit set */
  fun isSet(): Boolean {
    // Only a cell value of exactly 1 counts as set.
    return bytes.get(x, y) == 1.toByte()
  }

  val left: QrCodeBit?
    get() = maybeBit(x - 1, y)

  val right: QrCodeBit?
    get() = maybeBit(x + 1, y)

  val up: QrCodeBit?
    get() = maybeBit(x, y - 1)

  val down: QrCodeBit?
    get() = maybeBit(x, y + 1)

  private fun maybeBit(x: Int, y: Int): QrCodeBit? {
    // Bounds are checked before construction, so a neighbor past the matrix edge is null rather
    // than a failed require.
    return if (x >= 0 && x < bytes.width && y >= 0 && y < bytes.height) {
      QrCodeBit(bytes, x, y)
    } else {
      null
    }
  }
}

/** A neighbour past the matrix edge (null) counts as not set. */
internal fun QrCodeBit?.isSet(): Boolean = this != null && this.isSet()
