package com.squareup.cardreader.usb.utils

import android.hardware.usb.UsbEndpoint
import kotlinx.coroutines.flow.Flow

/** A connection to one USB device: open it, read from and write to its endpoints, close it. */
interface UsbConnection {
  /** The endpoints of the claimed interface, or null when the device can't be opened. */
  fun open(): List<UsbEndpoint>?

  fun readFlow(endpoint: UsbEndpoint, bufferSizeBytes: Int, timeoutMs: Int): Flow<ByteArray>

  fun write(endpoint: UsbEndpoint, buffer: ByteArray, timeoutMs: Int): Int

  fun controlTransfer(
    requestType: Int,
    request: Int,
    value: Int,
    index: Int,
    buffer: ByteArray,
    timeoutMs: Int
  ): Int

  fun close()
}
