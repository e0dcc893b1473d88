package com.squareup.posencryption

/**
 * A card number encrypted for the payment server: the encrypted PAN block with its IV and HMAC,
 * the sealed ticket and nonce that vouch for the device, and the pseudo-PAN block.
 */
data class HieroglyphPanData(
  val encryptedPanblock: ByteArray,
  val encryptionIv: ByteArray,
  val hmacPan: ByteArray,
  val sealedTicket: ByteArray,
  val nonce: Long,
  val pseudoPanblock: ByteArray,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HieroglyphPanData) return false
    return encryptedPanblock.contentEquals(other.encryptedPanblock) &&
      encryptionIv.contentEquals(other.encryptionIv) &&
      hmacPan.contentEquals(other.hmacPan) &&
      sealedTicket.contentEquals(other.sealedTicket) &&
      nonce == other.nonce &&
      pseudoPanblock.contentEquals(other.pseudoPanblock)
  }

  override fun hashCode(): Int {
    var result = encryptedPanblock.contentHashCode()
    result = 31 * result + encryptionIv.contentHashCode()
    result = 31 * result + hmacPan.contentHashCode()
    result = 31 * result + sealedTicket.contentHashCode()
    result = 31 * result + nonce.hashCode()
    result = 31 * result + pseudoPanblock.contentHashCode()
    return result
  }
}
