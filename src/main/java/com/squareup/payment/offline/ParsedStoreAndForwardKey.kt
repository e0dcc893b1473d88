package com.squareup.payment.offline

import com.squareup.posencryption.CryptoKeyAdapter
import com.squareup.util.Clock

/**
 * A QueueBert public key as the account status gives it, parsed: its Bletchley key id, its X.509
 * certificate and the time it expires (epoch millis), read against [clock].
 */
class ParsedStoreAndForwardKey(
  private val clock: Clock,
  val bletchleyKeyId: String?,
  val rawCertificate: ByteArray,
  val expirationMillis: Long,
) {
  fun isExpired(): Boolean = clock.currentTimeMillis >= expirationMillis

  companion object {
    @JvmField
    val ADAPTER: CryptoKeyAdapter<ParsedStoreAndForwardKey> =
      object : CryptoKeyAdapter<ParsedStoreAndForwardKey> {
        override fun getRawKey(key: ParsedStoreAndForwardKey): ByteArray = key.rawCertificate

        override fun getKeyId(key: ParsedStoreAndForwardKey): String? = key.bletchleyKeyId

        override fun isExpired(key: ParsedStoreAndForwardKey): Boolean = key.isExpired()
      }
  }
}
