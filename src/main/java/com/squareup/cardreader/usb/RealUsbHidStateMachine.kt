/*
 * Turns a USB HID connection into a flow of events that runs on the main context, emitting
 * Connected or Disconnected once the endpoint lookup settles. While connected, one coroutine
 * forwards every report read from the device as an event. Another sends each caller-supplied
 * report as a HID SET_REPORT control request. Stopping collection cancels both coroutines and
 * closes the connection.
 */
package com.squareup.cardreader.usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbEndpoint
import com.squareup.cardreader.usb.utils.UsbConnection
import com.squareup.thread.Main
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logcat.logcat

internal class RealUsbHidStateMachine(
  val connection: UsbConnection,
  @Main private val mainContext: CoroutineContext
) : UsbHidStateMachine {
  override fun connect(outReports: Flow<ByteArray>?) = channelFlow<UsbHidEvent> {
    val reports = connection.open()
    // A failed open ends the flow after one Disconnected event.
    if (reports == null) {
      send(UsbConnectionEvent.Disconnected())
      return@channelFlow
    }

    val inputReport = reports.findInputReport()
    if (inputReport == null) {
      // The connection opened but has no input endpoint, so it is released before Disconnected is
      // sent.
      connection.close()
      send(UsbConnectionEvent.Disconnected())
      return@channelFlow
    }

    send(UsbConnectionEvent.Connected)

    val inputJob = launch {
      connection.readFlow(
        inputReport,
        REPORT_BUFFER_SIZE,
        REPORT_TIMEOUT_MS
      ).collect {
        send(
          UsbHidEvent.OnHidReport(
            it
          )
        )
      }
    }

    val outputJob = launch {
      outReports?.collect {
        // The value packs the report type into the high byte and the report ID (the report's first
        // byte) into the low byte: ID 3 gives (2 shl 8) or 3 = 0x203.
        connection.controlTransfer(
          UsbConstants.USB_TYPE_CLASS or USB_RECIP_INTERFACE,
          HID_SET_REPORT,
          (HID_REPORT_TYPE_OUTPUT shl 8) or it[HID_REPORT_ID_OFFSET].toInt(),
          INTERFACE_NUMBER,
          it,
          REPORT_TIMEOUT_MS
        )
      }
    }

    // Suspends until collection stops, then tears down both transfers and the connection.
    awaitClose {
      logcat { "Closing Connection on connection exit" }
      inputJob.cancel()
      outputJob.cancel()
      connection.close()
    }
  }
      .flowOn(mainContext)

  private fun List<UsbEndpoint>.findInputReport(
  ): UsbEndpoint? {
    // HID input reports arrive on an IN interrupt endpoint, and the first match is used.
    return firstOrNull { endpoint ->
      endpoint.direction == UsbConstants.USB_DIR_IN &&
          endpoint.type == UsbConstants.USB_ENDPOINT_XFER_INT
    }
  }

  companion object {
    private const val INTERFACE_NUMBER = 0
    private const val HID_SET_REPORT = 0x9
    // The request's recipient is the interface (USB bmRequestType bits 0-4); android.hardware.usb
    // has no public constant for it.
    private const val USB_RECIP_INTERFACE = 0x01
    private const val HID_REPORT_TYPE_OUTPUT = 2
    private const val HID_REPORT_ID_OFFSET = 0
    private const val REPORT_BUFFER_SIZE = 64
    /**
     * Used by both the reads and the outgoing control transfers.
     */
    private const val REPORT_TIMEOUT_MS = 500
  }
}
