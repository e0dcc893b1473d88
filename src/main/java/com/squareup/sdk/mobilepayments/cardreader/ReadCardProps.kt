package com.squareup.sdk.mobilepayments.cardreader

/** Which reads the card reading accepts; swipes are always read. */
data class ReadCardProps(
  val readDips: Boolean,
  val readTaps: Boolean,
  /** A dipped American Express card is read again through a one-cent payment, for its full data. */
  val requireFullCard: Boolean,
)
