package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/**
 * A printer event of the ES2 printer catalog: [printer_events_eventname] says what happened,
 * [printer_events_eventvalue] its kind (a [PeripheralEventValue]'s value, or an API's name), and
 * [printer_events_data_rawdata] its details (a JSON string, or a
 * [com.squareup.cdx.analytics.PeripheralAnalytics] that is sent as JSON).
 */
data class PrinterEs2Event(
  val printer_events_eventname: String,
  val printer_events_data_rawdata: Any,
  val printer_events_eventvalue: String,
) : AppEvent(CATALOG) {
  companion object {
    private const val CATALOG = "printer_events"
  }
}

/** The kinds of peripheral event. */
enum class PeripheralEventValue(val value: String) {
  ACTION("Action"),
  ERROR("Error"),
  VIEW("View"),
}
