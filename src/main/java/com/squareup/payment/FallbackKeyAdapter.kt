package com.squareup.payment

import com.squareup.payment.offline.ParsedStoreAndForwardKey
import com.squareup.posencryption.CryptoKeyAdapter
import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment
import okio.ByteString.Companion.decodeBase64

/**
 * The key built into the app that card data is sealed with when no valid QueueBert key is known:
 * it ignores the key it is handed (null) and never expires. The tree holds one QueueBert
 * certificate, the sandbox environment's, so that is the built-in key.
 */
object FallbackKeyAdapter : CryptoKeyAdapter<ParsedStoreAndForwardKey?> {
  private val certificate: ByteArray =
    SandboxEnvironment.SANDBOX_BLETCHLEY_CERT.decodeBase64()!!.toByteArray()

  override fun getRawKey(key: ParsedStoreAndForwardKey?): ByteArray = certificate.copyOf()

  override fun getKeyId(key: ParsedStoreAndForwardKey?): String =
    SandboxEnvironment.SANDBOX_BLETCHLEY_ID

  override fun isExpired(key: ParsedStoreAndForwardKey?): Boolean = false
}
