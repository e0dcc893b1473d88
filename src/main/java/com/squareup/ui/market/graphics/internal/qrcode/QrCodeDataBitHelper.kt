package com.squareup.ui.market.graphics.internal.qrcode

import com.google.zxing.qrcode.encoder.ByteMatrix

/**
 * Represents an individual bit (1 or 0) of a [ByteMatrix], allowing easy retrieval of adjacent bits (which may be
 * `null` if on border of matrix).
 */
internal class QrCodeDataBitHelper(private val bytes: ByteMatrix, val x: Int, val y: Int) {
    /**
     * Every instance must refer to a real cell of the matrix.
     */
    init {
        require(x in 0 until bytes.width) { "x=$x is not within [0, ${bytes.width - 1}]" }
        require(y in 0 until bytes.height) { "y=$y is not within [0, ${bytes.height - 1}]" }
    }

    /**
     * Only the byte value 1 counts as set.
     */
    fun isSet(): Boolean = bytes[x, y].toInt() == 1

    val left get() = bitOrNull(x - 1, y)
    val right get() = bitOrNull(x + 1, y)
    val up get() = bitOrNull(x, y - 1)
    val down get() = bitOrNull(x, y + 1)

    /**
     * Positions off the matrix edge give null instead of failing the bounds check.
     */
    private fun bitOrNull(x: Int, y: Int): QrCodeDataBitHelper? =
        if (x in 0 until bytes.width && y in 0 until bytes.height) {
            QrCodeDataBitHelper(bytes, x, y)
        } else null
}
