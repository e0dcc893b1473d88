package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/** A printer station (printer profile) event of the ES2 printer station catalog. */
data class PrinterStationEs2Event(
  val printer_station_events_eventname: String,
  val printer_station_events_eventvalue: String,
  val printer_station_events_description: String,
  val printer_station_events_params: String,
) : AppEvent(CATALOG) {
  companion object {
    private const val CATALOG = "printer_station_events"

    /** A failed printer profile operation: [description] says which, [params] (JSON) its ids. */
    fun forPrinterProfileErrorLog(description: String, params: String): PrinterStationEs2Event =
      PrinterStationEs2Event(
        printer_station_events_eventname = "Printer Profile Error",
        printer_station_events_eventvalue = PeripheralEventValue.ERROR.value,
        printer_station_events_description = description,
        printer_station_events_params = params,
      )
  }
}
