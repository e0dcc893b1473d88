package com.squareup.printers

import com.squareup.metron.events.printing.PrinterConnectionType

enum class ConnectionType(val analyticsName: String) {
    USB("USB"),
    TCP("Network"),
    BT("Bluetooth"),
    INTERNAL("INTERNAL"),
    FAKE("Unknown"),
    FAKE_INTERNAL("Unknown_Internal");

    companion object {
        /**
         * Null maps to Unknown; the when is exhaustive, so adding an enum constant requires
         * mapping it here.
         */
        fun getPrinterConnectionType(type: ConnectionType?) = when(type) {
            null -> PrinterConnectionType.Unknown
            USB -> PrinterConnectionType.Usb
            TCP -> PrinterConnectionType.Network
            BT -> PrinterConnectionType.Bluetooth
            FAKE -> PrinterConnectionType.Fake
            INTERNAL -> PrinterConnectionType.Internal
            FAKE_INTERNAL -> PrinterConnectionType.FakeInternal
        }
    }
}

/** Returns true if this connection type represents a network printer. */
fun ConnectionType?.isNetworkPrinter() = this == ConnectionType.TCP

/**
 * Returns true if the first non-null connection type in [connectionTypes] represents a network printer.
 */
fun isNetworkPrinterByFallback(vararg connectionTypes: ConnectionType?): Boolean {
  // Null entries are skipped; with no arguments or all nulls, this returns false.
  val priorityConnectionType = connectionTypes.firstOrNull { it != null }
  return priorityConnectionType.isNetworkPrinter()
}
