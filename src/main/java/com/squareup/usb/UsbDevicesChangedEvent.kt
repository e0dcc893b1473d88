package com.squareup.usb

/** A USB device was attached ([attached] true) or detached. */
data class UsbDevicesChangedEvent(val attached: Boolean)
