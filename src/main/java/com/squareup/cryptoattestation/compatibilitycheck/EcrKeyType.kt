package com.squareup.cryptoattestation.compatibilitycheck

/** The kinds of card-data keys that are imported into the keystore: AES or HMAC, with or without a minimum MAC length. */
enum class EcrKeyType {
  AES_KEY_WITH_MIN_MAC,
  AES_KEY_NO_MIN_MAC,
  HMAC_KEY_WITH_MIN_MAC,
  HMAC_KEY_NO_MIN_MAC,
}
