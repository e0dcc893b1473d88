package com.squareup.posencryption

import javax.crypto.SecretKey

/**
 * Provisions the IPEK keys that encrypt PIN and PAN data and hands them out from the key store.
 */
interface HieroglyphKeyProvider {
  /** The four keys: PIN and PAN encryption keys and the HMAC key of each. */
  @Suppress("ClassName")
  enum class KEY_TYPE {
    PAN_KEY,
    PIN_KEY,
    HMAC_PAN_KEY,
    HMAC_PIN_KEY,
  }

  /** The stored key of [keyType] if it is still valid, else null; never provisions. */
  fun getIpekKeyWithoutProvisioning(keyType: KEY_TYPE): SecretKey?

  /** Fetches the listed keys when one of them is invalid, or always when [forceRefresh]. */
  fun provisionIpekKey(
    keyTypeList: List<KEY_TYPE>,
    forceRefresh: Boolean
  )

  /** Epoch millis at which the stored key of [keyType] expires, or null when none is stored. */
  fun getKeyExpiration(keyType: KEY_TYPE): Long?

  fun hasValidKey(keyType: KEY_TYPE): Boolean
}
