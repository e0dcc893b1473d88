package com.squareup.metron.events.cdx.pinentry

/** The PIN pad's input mode, as the PIN entry logs report it. */
enum class PinEntryMode {
  REGULAR,
  HIGH_CONTRAST,
  ACCESSIBILITY,
}
