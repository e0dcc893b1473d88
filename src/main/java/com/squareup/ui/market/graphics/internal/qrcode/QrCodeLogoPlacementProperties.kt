package com.squareup.ui.market.graphics.internal.qrcode

/**
 * Where a logo sits in the middle of a QR code: its [offset] from the code's top and left edges,
 * its [size] in pixels, and how many data bits across its backdrop clears
 * ([backdropBitCount], odd, so that the backdrop is centered on a bit).
 */
internal data class QrCodeLogoPlacementProperties(
  val offset: Float,
  val size: Float,
  val backdropBitCount: Int
)
