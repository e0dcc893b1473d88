package com.squareup.ui.market.graphics.internal.qrcode

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.QRCode
import com.squareup.qrcodegenerator.ErrorCorrection
import com.squareup.qrcodegenerator.custom.QrCodeImage

/**
 * Encodes [content] at the error-correction level [ecLevel] with the QR code generator's encoder
 * ([QrCodeImage.getQrCode]: UTF-8, the smallest version from 5 up that holds it). Its matrix has
 * one byte per module and no quiet zone; the drawing scales the modules to the canvas and keeps
 * [minModuleSizePx] as its margin, so the encoding needs none of it.
 */
internal fun createQrCode(
  content: String,
  @Suppress("UNUSED_PARAMETER") minModuleSizePx: Float,
  ecLevel: ErrorCorrectionLevel
): QRCode = QrCodeImage.getQrCode(content, ErrorCorrection.valueOf(ecLevel.name))
