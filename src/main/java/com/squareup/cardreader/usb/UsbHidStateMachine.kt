package com.squareup.cardreader.usb

import kotlinx.coroutines.flow.Flow

/** One USB HID card reader: connecting to it gives its events; [connect]'s reports are written to it. */
interface UsbHidStateMachine {
  /** Opens the reader and emits its events until the collector stops; null [outReports] reads only. */
  fun connect(outReports: Flow<ByteArray>?): Flow<UsbHidEvent>
}

/** What a USB HID reader's connection reports. */
sealed interface UsbHidEvent {
  /** An input report that the reader sent. */
  class OnHidReport(val bytes: ByteArray) : UsbHidEvent
}

/** The connection's own state changes. */
sealed interface UsbConnectionEvent : UsbHidEvent {
  data object Connected : UsbConnectionEvent

  class Disconnected : UsbConnectionEvent
}
