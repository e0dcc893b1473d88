package com.squareup.qrcodegenerator

import com.squareup.qrcodegenerator.custom.Logo

/**
 * What [com.squareup.qrcodegenerator.custom.QrCodeImage] draws: the square's [size] and the
 * [marginSize] on each side, in drawing units; colors are ARGB ints.
 */
data class QrCodeProperties(
  val size: Int,
  val marginSize: Int,
  val backgroundColor: Int,
  val foregroundColor: Int,
  val errorCorrection: ErrorCorrection,
  val dataBitsAppearance: DataBitsAppearance,
  val logo: Logo? = null,
)
