package com.squareup.latency.card.dip

/**
 * Receives the steps of a card authorization on a reader (preparing the reader, the
 * authorization, approving with the reader), so the time each step takes can be measured.
 */
interface EmvCardAuthEventSink {
  /** How the card was presented. */
  enum class AuthTenderType {
    DIP,
    TAP,
  }

  fun sendAuthStartedEvent(tenderType: AuthTenderType, cardPresent: Boolean)

  fun sendPreparingReaderStartedEvent()

  fun sendPreparingReaderEndedEvent(succeeded: Boolean)

  fun sendApprovingWithReaderStartedEvent()

  fun sendApprovingWithReaderEndedEvent()
}
