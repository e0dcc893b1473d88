package com.squareup.sdk.mobilepayments.authorization

import dev.zacsweers.metro.Inject

/**
 * Hands out the generator of merchant auth codes: the proof, made with the merchant's key from the
 * account status, that a payload comes from this merchant.
 */
@Inject
class MerchantAuthCodeManager(
  private val authenticationHolder: MobilePaymentsSdkAuthenticationHolder,
) {
  /** The generator for the merchant's current key; null when no account status with a key is known. */
  fun getAuthCodeGenerator(): MerchantAuthCodeGenerator? =
    authenticationHolder.lastAccountStatusInfo()
      ?.merchantLocationInfo
      ?.merchantKey
      ?.takeIf { it.key.isNotEmpty() }
      ?.let(::MerchantAuthCodeGenerator)
}
