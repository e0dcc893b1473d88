package com.squareup.posencryption

/**
 * A PIN encrypted for the payment server: the encrypted PIN block and its HMAC, the pseudo-PAN
 * block it is bound to, and (when the PIN was entered on the embedded reader) the sealed ticket and
 * nonce of the card number it goes with.
 */
data class HieroglyphPinData(
  val encryptedPinblock: ByteArray,
  val hmacPin: ByteArray,
  val pseudoPanblock: ByteArray,
  val sealedTicket: ByteArray? = null,
  val nonce: Long? = null,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HieroglyphPinData) return false
    return encryptedPinblock.contentEquals(other.encryptedPinblock) &&
      hmacPin.contentEquals(other.hmacPin) &&
      pseudoPanblock.contentEquals(other.pseudoPanblock) &&
      sealedTicket.contentEquals(other.sealedTicket) &&
      nonce == other.nonce
  }

  override fun hashCode(): Int {
    var result = encryptedPinblock.contentHashCode()
    result = 31 * result + hmacPin.contentHashCode()
    result = 31 * result + pseudoPanblock.contentHashCode()
    result = 31 * result + sealedTicket.contentHashCode()
    result = 31 * result + nonce.hashCode()
    return result
  }
}
