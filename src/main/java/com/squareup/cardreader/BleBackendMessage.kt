package com.squareup.cardreader

/** Messages for the Bluetooth LE backend of a reader: LCR's comms over the reader's GATT link. */
sealed interface BleBackendMessage : ReaderMessage.ReaderInput {
  /**
   * Sets up LCR's BLE backend for a reader that speaks [commsVersion]; it answers
   * [BleBackendOutput.OnBleBackendInitialized].
   */
  class InitializeBleBackend(val commsVersion: List<Byte>) : BleBackendMessage

  /** Data that the reader notified on its read characteristic. */
  class OnDataReceived(val bleData: ByteArray) : BleBackendMessage

  /** The MTU that the reader reported. */
  data class OnMtuReceived(val mtu: Int) : BleBackendMessage

  /** The acknowledgement vector that the reader reported. */
  data class OnAckVectorReceived(val ackVector: Int) : BleBackendMessage
}

/** What LCR's BLE backend asks of the host. */
sealed interface BleBackendOutput : ReaderMessage.ReaderOutput {
  /** The backend is set up: the reader's features may be created. */
  object OnBleBackendInitialized : BleBackendOutput

  /** Data to write to the reader's write characteristic. */
  class WriteToCharacteristic(val bleData: ByteArray) : BleBackendOutput

  /** Read the reader's acknowledgement vector and hand it back ([BleBackendMessage.OnAckVectorReceived]). */
  object ReadAckVector : BleBackendOutput

  /** Read the reader's MTU and hand it back ([BleBackendMessage.OnMtuReceived]). */
  object ReadMtu : BleBackendOutput
}
