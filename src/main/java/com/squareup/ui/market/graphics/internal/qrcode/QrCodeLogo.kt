package com.squareup.ui.market.graphics.internal.qrcode

import com.squareup.ui.market.components.MarketQrCode
import kotlin.math.floor

/**
 * Helper function that returns the [QrCodeLogoPlacementProperties] properties, based on the
 * [size] and [bitSize] viewport coordinates.
 *
 * @param centerContent The logo to place in the center of the QR code.
 */
internal fun getQrCodeLogoPlacement(
  size: Float,
  bitSize: Float,
  centerContent: MarketQrCode.CenterContent.Logo
): QrCodeLogoPlacementProperties {
  val maximumBackdropBitCount = when (centerContent.sizingScheme) {
    // Always 9 bits across.
    MarketQrCode.CenterContent.SizingScheme.MatchFinderPattern -> 9
    is MarketQrCode.CenterContent.SizingScheme.TargetRatio -> {
      val totalBitCount = size / bitSize
      // For size 250 and bitSize 10 there are 25 bits; a ratio of 0.3 gives 7.5, and 2 *
      // floor(3.75) + 1 = 7.
      var realBitCount = roundToNearestOddInteger(centerContent.sizingScheme.ratio * totalBitCount)

      // Ensure that the number that we return (which impacts how many bits are dropped) is within
      // the error correction tolerances.
      while (realBitCount > 0 && realBitCount / totalBitCount > centerContent.errorCorrection.maximumErasure) {
        // Make sure that this doesn't drop down to an even number, since we can't have half a bit
        // pixel.
        realBitCount -= 2
      }

      // The loop can step from 1 down to -1, so the count is clamped at 0.
      maxOf(realBitCount, 0)
    }
  }

  val logoBitPixelSize = maximumBackdropBitCount * bitSize

  // The logo is centred, e.g. size 250 with a 70-pixel logo gives x = 90.
  return QrCodeLogoPlacementProperties(
    offset = (size / 2f) - (logoBitPixelSize / 2f),
    size = logoBitPixelSize,
    backdropBitCount = maximumBackdropBitCount
  )
}

/**
 * Rounds the number to the nearest odd integer.
 */
private fun roundToNearestOddInteger(x: Float): Int = (2 * floor(x / 2) + 1).toInt()
