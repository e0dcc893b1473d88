/*
 * Implements CardreadersEventLogger by writing one INFO line to logcat for each call. All lines
 * share one tag, and each begins with the reader identifier or connection id it concerns, so one
 * reader's events can be picked out of the log.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority.INFO
import logcat.logcat

/** Writes the reader stack's events to the log, each under the reader it concerns. */
@ContributesBinding(AppScope::class)
@Inject
class RealCardreadersEventLogger : CardreadersEventLogger {
  override fun logFirmwareEventLog(
    cardreaderIdentifier: CardreaderIdentifier,
    eventLog: EventLogFeatureOutput.OnEventLogReceived
  ) {
    // Puts the firmware entry's event, source code, timestamp and message on one line. The
    // timestamp is printed as the entry carries it.
    logcat(tag = TAG, priority = INFO) {
      "$cardreaderIdentifier firmware event ${eventLog.event} (source ${eventLog.sourceCode}) " +
        "at ${eventLog.timestamp}: ${eventLog.message}"
    }
  }

  override fun logSecureSessionAttestedKeySigningEvent(
    readerId: CardreaderConnectionId,
    name: String,
    errorType: String?,
    exceptionMessage: String?
  ) {
    logcat(tag = TAG, priority = INFO) {
      buildString {
        append("$readerId secure session signing: $name")
        // The error part is added only when errorType is non-null, and exceptionMessage is printed
        // as given. A null message therefore shows as "null", as in "sign (Timeout: null)".
        if (errorType != null) append(" ($errorType: $exceptionMessage)")
      }
    }
  }

  override fun logSecureSessionFeatureOutputEvent(
    readerId: CardreaderConnectionId,
    output: SecureSessionFeatureOutput
  ) {
    // Only the output's class name is logged, never its fields. An OnSecureSessionResult output,
    // for example, logs just "OnSecureSessionResult".
    logcat(tag = TAG, priority = INFO) { "$readerId secure session output: ${output.javaClass.simpleName}" }
  }

  override fun logBleConnectionState(readerId: CardreaderConnectionId, connectionState: ConnectionState) {
    logcat(tag = TAG, priority = INFO) { "$readerId BLE connection: $connectionState" }
  }

  override fun logBleConnectionStateChange(
    readerId: CardreaderConnectionId,
    previous: R12State,
    current: R12State
  ) {
    logcat(tag = TAG, priority = INFO) { "$readerId BLE connection step: $previous -> $current" }
  }

  override fun logRssiReceived(cardreaderIdentifier: CardreaderIdentifier, rssi: Int) {
    logcat(tag = TAG, priority = INFO) { "$cardreaderIdentifier RSSI $rssi" }
  }

  override fun logSerialNumber(cardreaderIdentifier: CardreaderIdentifier, serialNumber: String) {
    logcat(tag = TAG, priority = INFO) { "$cardreaderIdentifier serial number $serialNumber" }
  }

  override fun logConnectionInterval(cardreaderIdentifier: CardreaderIdentifier, connectionInterval: Int) {
    logcat(tag = TAG, priority = INFO) { "$cardreaderIdentifier connection interval $connectionInterval" }
  }
}

/**
 * Every line this logger writes carries this tag, so the reader stack's events can be filtered
 * together.
 */
private const val TAG = "CardreadersEvents"
