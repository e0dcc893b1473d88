package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * What Secure Touch collected for an EBT payment: the PIN encrypted together with the card data,
 * and the EBT account the buyer chose.
 */
data class SecureTouchEbtData(
  val encryptedPinAndCardData: ByteArray,
  val ebtAccountType: EbtAccountType,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SecureTouchEbtData) return false
    return encryptedPinAndCardData.contentEquals(other.encryptedPinAndCardData) &&
      ebtAccountType == other.ebtAccountType
  }

  override fun hashCode(): Int =
    31 * encryptedPinAndCardData.contentHashCode() + ebtAccountType.hashCode()
}
