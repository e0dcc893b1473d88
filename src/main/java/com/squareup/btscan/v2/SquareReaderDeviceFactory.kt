package com.squareup.btscan.v2

import android.bluetooth.le.ScanResult
import com.squareup.btscan.DiscoveredDevice

/** Turns a Bluetooth LE scan result into a Square reader, or null if it isn't one that can be shown. */
interface SquareReaderDeviceFactory {
  fun createFromScanResult(result: ScanResult): DiscoveredDevice.SquareReaderDevice?
}
