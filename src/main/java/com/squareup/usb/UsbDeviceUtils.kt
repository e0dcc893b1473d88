/*
 * Checks whether a device's vendor and product IDs match the known R12 or R42 readers, with the
 * R42 check offered for both UsbDevice and UsbDeviceInfo.
 */
@file:JvmName("UsbDeviceUtilsKt")

package com.squareup.usb

import android.hardware.usb.UsbDevice

fun UsbDevice.isSupportedR12(): Boolean {
  // R12 matches either of two product IDs.
  return vendorId == SQUARE_VENDOR_ID && productId in R12_PIDS
}

fun UsbDeviceInfo.isSupportedR42(): Boolean {
  return vendorId == SQUARE_VENDOR_ID && productId == R42_PID
}

fun UsbDevice.isSupportedR42(): Boolean {
  return vendorId == SQUARE_VENDOR_ID && productId == R42_PID
}

/**
 * Known USB vendor IDs.
 */
const val SQUARE_VENDOR_ID = 0x27a8

val R12_PIDS = listOf(0xA140, 0xA130)
const val R42_PID = 0x5242
