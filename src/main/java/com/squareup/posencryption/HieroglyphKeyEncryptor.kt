package com.squareup.posencryption

/**
 * Encrypts PIN and PAN data with the provisioned Hieroglyph keys. Each call returns null when the
 * keys it needs are missing or expired.
 */
interface HieroglyphKeyEncryptor {
  fun encryptPinData(
    formattedPinblock: ByteArray,
    pseudoPanblock: ByteArray? = null,
  ): HieroglyphPinData?

  fun encryptPanData(
    plainTextPanBytes: ByteArray,
    extractedPanData: ByteArray,
  ): HieroglyphPanData?

  /** True when every key that the current scope rule requires is valid. */
  fun keysAreValid(): Boolean
}
