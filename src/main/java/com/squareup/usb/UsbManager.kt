package com.squareup.usb

import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection

/** The system's USB host service, as the reader code uses it. */
interface UsbManager {
  /** The attached USB devices, by device name. */
  val deviceList: Map<String, UsbDevice>

  fun hasPermission(device: UsbDevice): Boolean

  /** Asks the user for access to [device]; the answer is sent through [pendingIntent]. */
  fun requestPermission(
    device: UsbDevice,
    pendingIntent: PendingIntent
  )

  /** Opens [device] for communication, or null if it can't be opened. */
  fun openDevice(device: UsbDevice): UsbDeviceConnection?
}
