package com.squareup.cardreaders

/** Which kinds of card reader this app connects to. */
data class SupportedCardreaders(
  val audio: AudioReaderSupportType,
  val ble: Boolean,
  val internalSpe: CardreaderSupportType,
  val remoteSpe: CardreaderSupportType,
  val ecr: Boolean,
  val usb: CardreaderSupportType
)
