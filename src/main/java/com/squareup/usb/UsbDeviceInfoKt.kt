/*
 * Builds UsbDeviceInfo values from a UsbDevice, filling the serial number only when reading it
 * succeeds, since reading it before permission is granted throws SecurityException.
 */
@file:JvmName("UsbDeviceInfoKt")

package com.squareup.usb

import android.hardware.usb.UsbDevice

fun UsbDevice.toDeviceInfo(): UsbDeviceInfo {
  return UsbDeviceInfo(
    this,
    deviceName,
    manufacturerName,
    productName,
    serialNumberOrNull(),
    productId,
    vendorId
  )
}

private fun UsbDevice.serialNumberOrNull(): String? {
  return try {
    this.serialNumber
  } catch (e: SecurityException) {
    // Cannot fetch serial number until permission is granted to device.
    null
  }
}

/**
 * Sets the serial to null without reading it, yet the result still equals toDeviceInfo's, because
 * equality ignores the serial.
 */
fun UsbDevice.toDeviceInfoBeforePermission(): UsbDeviceInfo {
  return UsbDeviceInfo(
    this,
    deviceName,
    manufacturerName,
    productName,
    null,
    productId,
    vendorId
  )
}
