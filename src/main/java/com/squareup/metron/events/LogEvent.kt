package com.squareup.metron.events

/** A diagnostic log line sent through Metron (not an analytics metric). */
abstract class LogEvent : Message() {

  /** A log-driver event, named [eventName], passed on to Metron. */
  data class LogDriverLog(
    val eventName: String,
    val event: com.squareup.logdriver.internal.LogEvent,
  ) : LogEvent() {
    override val name: String get() = eventName
  }

  /** A step of forwarding a swipe to a smart reader: [status] of the swipe [swipeHash]. */
  data class R4SwipeForwardingEvent(
    val status: String,
    val swipeHash: String,
    val readerType: String,
  ) : LogEvent()

  /** A printer analytics event, also sent as a log. */
  data class PrinterEvent(val printerEvent: Any) : LogEvent()

  /** A companion-device pairing step, with the error that ended it if any. */
  data class CdmPairingEvent(
    val event: String,
    val error: String? = null,
  ) : LogEvent()
}
