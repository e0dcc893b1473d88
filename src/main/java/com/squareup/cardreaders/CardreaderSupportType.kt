package com.squareup.cardreaders

/** How far this device supports a kind of reader connection. */
enum class CardreaderSupportType {
  DEFAULT,
  UNSUPPORTED,
  NFC_BADGE_READING_ONLY,
}
