/*
 * Defines the reader manager's analytics events. Each subclass passes a fixed event name to
 * MobilePaymentsSdkEs1Event and carries what is logged with it. Steps without values are data
 * objects; the others are data classes compared by their fields.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the reader manager is asked and reports: readers listed, paired, forgotten, changed. */
internal sealed class MobilePaymentsSdkReaderManagerLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class MobilePaymentsBlinked(val reader: String) : MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Blink")

  /**
   * readerFound records whether a reader matching readerName was found to forget.
   */
  data class ForgetMobilePaymentsEvent(val readerName: String, val readerFound: Boolean) :
    MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Forget")

  /**
   * readerCount is a separate field from readerNames; nothing here ties it to the list's size.
   */
  data class GetReadersEvent(val readerCount: Int, val readerNames: List<String>) :
    MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Get Readers")

  /**
   * readerName is nullable, so a lookup by readerId can be logged when no name is known.
   */
  data class GetMobilePaymentsEvent(val readerId: String, val readerName: String?) :
    MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Get Reader")

  data object StartPairingEvent : MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Start Pairing")

  /**
   * wasPairing records whether a pairing was running when the stop was asked for.
   */
  data class StopPairingEvent(val wasPairing: Boolean) : MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Stop Pairing")

  /**
   * The error code is logged as a string, not as a PairingErrorCode.
   */
  data class PairingFailedEvent(val errorCode: String) : MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Pairing Failed")

  data object PairingSuccessEvent : MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Pairing Succeeded")

  /**
   * Logs both sides of a reader change as strings: previous and new reader, previous and new
   * status. It also logs the callback count and the serial number.
   */
  data class ChangeCallbacks(
    val callbackCount: Int,
    val change: String,
    val previousReader: String,
    val newReader: String,
    val previousStatus: String,
    val newStatus: String,
    val serialNumber: String,
  ) : MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Reader Changed")

  /**
   * The time is logged as a string rather than as a TimeOfDay.
   */
  data class PreferredFirmwareUpdateTimeSet(val time: String) :
    MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Firmware Update Time Set")

  data object PreferredFirmwareUpdateTimeReset : MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Firmware Update Time Reset")

  data class ReducedChargingModeSet(val enabled: Boolean) :
    MobilePaymentsSdkReaderManagerLogEvent("ReaderManager Reduced Charging Mode Set")
}
