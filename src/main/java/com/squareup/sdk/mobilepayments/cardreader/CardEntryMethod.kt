package com.squareup.sdk.mobilepayments.cardreader

/** How a connected card reader can take a card. */
enum class CardEntryMethod {
  EMV,
  CONTACTLESS,
  SWIPED,
}
