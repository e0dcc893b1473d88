package com.squareup.metron.events.printing

/*
 * Attribute types of the events in this package. The code that logs these events picks their
 * values; none is named in this tree, so the types have no constants yet.
 */

enum class OrderType

enum class PrinterSettingsAction

enum class PrinterStatusResult

/** How a printer is connected. */
enum class PrinterConnectionType {
  Usb,
  Network,
  Bluetooth,
  Internal,
  Fake,
  FakeInternal,
  Unknown,
}
