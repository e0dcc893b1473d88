package com.squareup.sdk.mobilepayments.cardreader

/** A pairing started by ReaderManager.pairReader; stop() ends it if it still runs. */
interface PairingHandle {
  fun stop(): StopResult

  enum class StopResult {
    STOPPED,
    ALREADY_COMPLETE,
  }
}
