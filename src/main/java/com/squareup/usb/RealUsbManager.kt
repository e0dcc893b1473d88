/*
 * Forwards each USB call to Android's USB service, fetched afresh from the application on every
 * access. Without that service it reports no devices and no permission, returns no connection and
 * drops permission requests.
 */
package com.squareup.usb

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** [UsbManager] over Android's USB service (a device without USB host support has no devices). */
@ContributesBinding(AppScope::class)
@Inject
class RealUsbManager(
  private val application: Application
) : UsbManager {
  /**
   * The as? cast gives null when the service lookup returns null or another type.
   */
  private val systemUsbManager: android.hardware.usb.UsbManager?
    get() = application.getSystemService(Context.USB_SERVICE) as? android.hardware.usb.UsbManager

  override val deviceList: Map<String, UsbDevice>
    get() = systemUsbManager?.deviceList.orEmpty()

  override fun hasPermission(device: UsbDevice): Boolean =
    systemUsbManager?.hasPermission(device) ?: false

  override fun requestPermission(
    device: UsbDevice,
    pendingIntent: PendingIntent
  ) {
    systemUsbManager?.requestPermission(device, pendingIntent)
  }

  /**
   * Also null when the system fails to open the device.
   */
  override fun openDevice(device: UsbDevice): UsbDeviceConnection? =
    systemUsbManager?.openDevice(device)
}
