package com.squareup.posencryption

/**
 * Encrypts a buyer's PIN and card number with the device's Hieroglyph keys, for the payment
 * server; null when the keys it needs are missing.
 */
interface HieroglyphKeyEncryptor {
  /** [formattedPinblock] encrypted and bound to [pseudoPanblock] (a random one when null). */
  fun encryptPinData(
    formattedPinblock: ByteArray,
    pseudoPanblock: ByteArray? = null,
  ): HieroglyphPinData?

  fun encryptPanData(
    plainTextPanBytes: ByteArray,
    extractedPanData: ByteArray,
  ): HieroglyphPanData?

  /** Whether the keys the encryptions need are present and valid. */
  fun keysAreValid(): Boolean
}
