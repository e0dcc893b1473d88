package com.squareup.usb

import dev.zacsweers.metro.Inject

/**
 * Maps USB device addresses to stable port identifiers.
 *
 * This interface provides a way to map device ids from
 * [android.hardware.usb.UsbDevice.getDeviceId] to a stable id and to platform managed
 * port numbers.
 */
interface UsbPortMapper {

  /**
   * Returns a stable ID for the device connected and null if one could not be found.
   */
  fun getStableId(deviceAddress: Int): String?

  /**
   * Returns a portNumber from device address
   *
   * @param deviceAddress A device address from [android.hardware.usb.UsbDevice.getDeviceId]
   * @return portNumber from device address
   * */
  fun getPortNumber(deviceAddress: Int): Int?

  @Inject
  class NoOpUsbPortMapper : UsbPortMapper {

    // Returns null for every address, the documented "not found" result, so callers never get a
    // stable ID or a port number.
    override fun getStableId(deviceAddress: Int): String? = null
    override fun getPortNumber(deviceAddress: Int): Int? = null
  }
}
