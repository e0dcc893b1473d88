package com.squareup.cardreaders.logging

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier

/** Logs what the reader stack sees happen to a reader. */
interface CardreadersEventLogger {
  /** A log entry that the reader's firmware sent. */
  fun logFirmwareEventLog(
    cardreaderIdentifier: CardreaderIdentifier,
    eventLog: EventLogFeatureOutput.OnEventLogReceived
  )

  /** A step of signing a secure session payload with the attested key. */
  fun logSecureSessionAttestedKeySigningEvent(
    readerId: CardreaderConnectionId,
    name: String,
    errorType: String?,
    exceptionMessage: String?
  )

  /** An output of a reader's secure session feature. */
  fun logSecureSessionFeatureOutputEvent(
    readerId: CardreaderConnectionId,
    output: SecureSessionFeatureOutput
  )
}
