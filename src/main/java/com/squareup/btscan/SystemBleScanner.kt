package com.squareup.btscan

import logcat.logcat

/** Encapsulates the BLE scanning functionality provided by the OS. */
public interface SystemBleScanner {
  /**
   * Initiates the starting of BLE Scanning.
   */
  public fun startScan()

  /**
   * Stops an ongoing BLE Scan
   */
  public fun stopScan()

  public companion object {
    // Both calls only write a log line and never reach the OS scanner, so start and stop have no
    // effect in any order or count.
    public val NO_OP: SystemBleScanner =
      object : SystemBleScanner {
        override fun startScan() {
          logcat("SystemBleScanner") {
            "SystemBleScanner#startSearch is a no-op on this device"
          }
        }

        override fun stopScan() {
          logcat("SystemBleScanner") {
            "SystemBleScanner#stopSearch is a no-op on this device"
          }
        }
      }
  }
}
