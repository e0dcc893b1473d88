package com.squareup.usb

import android.hardware.usb.UsbDevice

/**
 * equals and hashCode are overridden by hand, so the generated data-class versions are not used.
 */
data class UsbDeviceInfo(
  val usbDevice: UsbDevice,
  val deviceName: String?,
  val manufacturerName: String?,
  val productName: String?,
  // May be null if permission has not been granted to the device
  val serialNumber: String?,
  val productId: Int,
  val vendorId: Int,
) {

  // Identity ignores the UsbDevice instance and the serial number.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as UsbDeviceInfo
    // A serial read as null before permission still equals the real serial read after it, because
    // serialNumber is skipped.
    if (deviceName != other.deviceName) return false
    if (manufacturerName != other.manufacturerName) return false
    if (productName != other.productName) return false
    if (productId != other.productId) return false
    return vendorId == other.vendorId
  }

  /**
   * Hashes exactly the fields equals compares, keeping equal infos in the same hash bucket.
   */
  override fun hashCode(): Int {
    var result = deviceName?.hashCode() ?: 0
    result = 31 * result + (manufacturerName?.hashCode() ?: 0)
    result = 31 * result + (productName?.hashCode() ?: 0)
    result = 31 * result + productId
    result = 31 * result + vendorId
    return result
  }
}
