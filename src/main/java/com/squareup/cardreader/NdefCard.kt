/*
 * Holds an NDEF card's application type, merchant and card id bytes and integer card type, and can
 * be serialized through both kotlinx.serialization and Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class NdefCard(
  val ndefApplicationType: NdefApplicationType,
  val merchantId: ByteArray,
  val cardId: ByteArray,
  val cardType: Int,
) : java.io.Serializable {
  // Array properties are compared by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NdefCard) return false
    if (ndefApplicationType != other.ndefApplicationType) return false
    // A data class's generated equals would compare these arrays by reference; contentEquals
    // checks length and every byte.
    if (!merchantId.contentEquals(other.merchantId)) return false
    if (!cardId.contentEquals(other.cardId)) return false
    return cardType == other.cardType
  }

  /**
   * Combines the four fields with multiplier 37, using content hashes for the arrays, so instances
   * that are equal under equals always get the same hash.
   */
  override fun hashCode(): Int {
    var result = ndefApplicationType.hashCode()
    result = result * 37 + merchantId.contentHashCode()
    result = result * 37 + cardId.contentHashCode()
    result = result * 37 + cardType.hashCode()
    return result
  }
}
