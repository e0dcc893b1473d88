package com.squareup.metron.events.cdx.pinentry

/** How a PIN entry ended, as the PIN entry logs report it. */
enum class PinResult {
  COMPLETED,
}
