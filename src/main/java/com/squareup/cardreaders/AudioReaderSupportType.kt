package com.squareup.cardreaders

/**
 * Specifies which audio readers are supported.
 */
enum class AudioReaderSupportType {
  /**
   * No audio readers are supported.
   */
  UNSUPPORTED,

  /**
   * Any audio reader is supported.
   */
  All,

  /**
   * Only the R42 audio reader is supported.
   */
  R42_ONLY;

  /**
   * Returns true if any audio readers are supported, false if not.
   */
  fun supportsAudio() = this != UNSUPPORTED
}
