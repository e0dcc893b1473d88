package com.squareup.ui.market.graphics.internal.qrcode

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.components.MarketQrCode

/**
 * The properties that define the QR code, that are extracted into a single reference to keep
 * configuration out of the main drawing.
 *
 * @param foreground The foreground color of the QR code.
 * @param background the background color of the QR code.
 * @param centerContent the [MarketQrCode.CenterContent], which determines the logo in the center
 * of the QR code.
 * @param marginSize the margin around the QR code.
 * @param appearance the appearance of the QR code (rounded corners, standard, etc.)
 */
internal data class QrCodeProperties(
  val foreground: Color,
  val background: Color,
  val centerContent: MarketQrCode.CenterContent,
  val marginSize: Float,
  val appearance: QrCodeAppearance
) {
  /**
   * This enum is nested, so code outside this class refers to it as
   * QrCodeProperties.QrCodeAppearance.
   */
  enum class QrCodeAppearance {
    Standard,
    Rounded,
    Connected
  }
}
