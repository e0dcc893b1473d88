package com.squareup.ui.market.core.components.properties

/** Properties of a QR code. */
object QrCode {
  /** Whether the code is drawn with a border. */
  enum class Type {
    Bordered,
    Borderless,
  }
}
