/*
 * Declares how callers obtain HardwarePrinter instances from Bluetooth device details or hardware
 * info; only the Bluetooth path may return null.
 */
package com.squareup.printers

import org.threeten.bp.Instant

interface PrinterFactory {
  fun isSupportedBluetoothPrinter(
    deviceName: String,
    btAddress: String
  ): Boolean

  /**
   * Callers must handle a null result, when no printer is produced for the given Bluetooth device.
   */
  fun forBluetoothPrinter(
    deviceName: String,
    btAddress: String,
    lastSeenTime: Instant,
    consecutiveOfflinePrintFailures: Int
  ): HardwarePrinter?

  fun forHardwareInfo(hardwareInfo: HardwarePrinter.HardwareInfo): HardwarePrinter
}
