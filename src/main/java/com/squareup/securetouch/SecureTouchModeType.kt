package com.squareup.securetouch

/** The kind of PIN pad the buyer uses, as the secure touch analytics report it. */
enum class SecureTouchModeType {
  REGULAR,
  HIGH_CONTRAST,
  ACCESSIBILITY,
}
