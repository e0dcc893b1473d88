package com.squareup.qrcodegenerator

/** How the data bits of a QR code are drawn (see DataBit). */
enum class DataBitsAppearance {
  STANDARD,
  ROUNDED,
  CONNECTED,
}
