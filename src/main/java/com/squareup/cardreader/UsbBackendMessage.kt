package com.squareup.cardreader

/** Messages for the USB (HID) backend of a reader: LCR's comms over the reader's HID reports. */
sealed interface UsbBackendMessage : ReaderMessage.ReaderInput {
  /** Sets up LCR's USB backend; it answers [UsbBackendOutput.OnUsbBackendInitialized]. */
  object InitializeUsbBackend : UsbBackendMessage

  /** An input report that the reader sent over USB, for LCR's comms. */
  class OnHidReportReceived(val hidReport: ByteArray) : UsbBackendMessage
}

/** What LCR's USB backend asks of the host. */
sealed interface UsbBackendOutput : ReaderMessage.ReaderOutput {
  /** The backend is set up: the reader's features may be created. */
  object OnUsbBackendInitialized : UsbBackendOutput

  /** An output report to write to the reader. */
  class WriteToHidReport(val hidData: ByteArray) : UsbBackendOutput
}
