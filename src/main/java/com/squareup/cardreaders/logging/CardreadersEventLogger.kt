package com.squareup.cardreaders.logging

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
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

  /** A BLE reader's connection changed to [connectionState]. */
  fun logBleConnectionState(readerId: CardreaderConnectionId, connectionState: ConnectionState)

  /** A BLE reader's connection went from step [previous] to step [current]. */
  fun logBleConnectionStateChange(
    readerId: CardreaderConnectionId,
    previous: R12State,
    current: R12State
  )

  /** A BLE reader's signal strength. */
  fun logRssiReceived(cardreaderIdentifier: CardreaderIdentifier, rssi: Int)

  /** The serial number that a BLE reader reported. */
  fun logSerialNumber(cardreaderIdentifier: CardreaderIdentifier, serialNumber: String)

  /** The connection interval that a BLE reader reported. */
  fun logConnectionInterval(cardreaderIdentifier: CardreaderIdentifier, connectionInterval: Int)
}
