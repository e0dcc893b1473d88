package com.squareup.usb

/** Told when a USB device of the vendor it listens for becomes usable, and when it stops being usable. */
interface DeviceListener {
  fun deviceAvailable(device: UsbDeviceInfo)

  fun deviceUnavailable(device: UsbDeviceInfo)
}
