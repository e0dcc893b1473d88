package com.squareup.metron.events

/** A card was encrypted with the fallback key at [callSite], for [reason]. */
data class QueuebertFallbackKeyUsed(
  val callSite: CallSite,
  val reason: Reason,
) : LogEvent() {
  enum class CallSite {
    QUEUE_BERT_CARD_CONVERTER,
  }

  /** Why the current key couldn't be used. */
  enum class Reason {
    NULL_ENCRYPTOR,
    EXPIRED_ENCRYPTOR,
  }
}
