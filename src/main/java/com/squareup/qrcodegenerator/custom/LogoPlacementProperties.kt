/*
 * Computes the size and offset, in canvas units, of a centred logo and of the larger backdrop
 * behind it, both measured in whole QR bits.
 */
package com.squareup.qrcodegenerator.custom

/**
 * Encapsulates calculation of logo placement properties
 */
internal class LogoPlacementProperties private constructor(
  val logoOffset: Float,
  val logoSize: Float,
  val backdropOffset: Float,
  val backdropSize: Float,
  val backdropBitCount: Int
) {

  companion object {

    /**
     * The logo spans 7 bits and the backdrop 9, one bit of margin on each side. With size 290 and
     * bitSize 10, logoSize is 70 and logoOffset 110, and backdropSize is 90 and backdropOffset
     * 100.
     */
    fun from(size: Float, bitSize: Float): LogoPlacementProperties {
      // calculate logo properties
      val logoBitsRows = 7
      // allow a margin around the logo
      val backdropBitsRows = logoBitsRows + 2
      val logoSize = bitSize * logoBitsRows
      val backdropSize = bitSize * backdropBitsRows
      return LogoPlacementProperties(
        logoOffset = (size / 2) - (logoSize / 2),
        logoSize = logoSize,
        backdropOffset = (size / 2) - (backdropSize / 2),
        backdropSize = backdropSize,
        backdropBitCount = backdropBitsRows
      )
    }
  }
}
