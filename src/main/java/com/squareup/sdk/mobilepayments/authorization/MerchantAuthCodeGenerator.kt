package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo.MerchantKey
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Computes auth codes (HMAC-SHA256) over payloads with the merchant [key]. */
class MerchantAuthCodeGenerator(private val key: MerchantKey) {
  fun compute(payload: ByteArray): AuthCode {
    val mac = Mac.getInstance(ALGORITHM)
    mac.init(SecretKeySpec(key.key.toByteArray(Charsets.UTF_8), ALGORITHM))
    return AuthCode(key, mac.doFinal(payload))
  }

  /** The auth code [value] and the [key] it was made with. */
  class AuthCode(val key: MerchantKey, val value: ByteArray)

  private companion object {
    const val ALGORITHM = "HmacSHA256"
  }
}
