package com.squareup.printers

/**
 * A printer that print jobs are sent to. [hardwareInfo] says which printer it is and how it is
 * reached; the device behind it is outside the app.
 */
abstract class HardwarePrinter(val hardwareInfo: HardwareInfo) {
  /** Which printer: its maker and model, and the connection and address it is reached at. */
  data class HardwareInfo(
    val manufacturer: String,
    val model: String,
    val connectionType: ConnectionType,
    val address: String,
  )
}
