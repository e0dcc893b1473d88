package com.squareup.qrcodegenerator

/** The QR error correction level, from lowest (L) to highest (H). */
enum class ErrorCorrection {
  L,
  M,
  Q,
  H,
}
