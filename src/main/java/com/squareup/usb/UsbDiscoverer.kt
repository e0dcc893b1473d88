package com.squareup.usb

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.Flow

/**
 * Discovers USB devices.
 */
interface UsbDiscoverer {
  /**
   * A Flow that will emit a currently connected Usb devices and any newly connected.
   */
  fun usbDevicesChanged(): Flow<List<UsbDevice>>

  /**
   * A Flow that will emit a [UsbDevicesChangedEvent] when device is connected or disconnected.
   */
  fun usbDeviceChangedEvent(): Flow<UsbDevicesChangedEvent>

  /**
   * request permission again or refresh for connected square card readers
   */
  suspend fun refreshPermissionForConnectedSquareReaders()

  fun start()

  fun stopDelayed()

  fun stop()

  fun scheduleSearchForUsbDevices()

  /**
   * The listener is tied to one vendor ID. Pass the same vendorId and listener to
   * removeDeviceListenerForVendorId to drop it.
   */
  fun setDeviceListenerForVendorId(vendorId: Int, deviceListener: DeviceListener)

  fun removeDeviceListenerForVendorId(
    vendorId: Int,
    deviceListener: DeviceListener
  )
}
