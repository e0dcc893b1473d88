package com.squareup.btscan.v2

/** What the Bluetooth LE scanner is told to do. */
sealed class ScanCommand {
  sealed class StartScan : ScanCommand() {
    /** Scan at full rate: someone is waiting for a reader. */
    data object Aggressive : StartScan()

    /** Scan at a low rate, to save power. */
    data object PowerSaver : StartScan()
  }

  data object StopScan : ScanCommand()
}
