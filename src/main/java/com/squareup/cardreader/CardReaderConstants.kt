package com.squareup.cardreader

/** The protocol versions of the card reader library that this app is built with. */
interface CardReaderConstants {
  fun transportProtocolVersion(): Int
  fun appProtocolVersion(): Int
  fun epProtocolVersion(): Int
}
