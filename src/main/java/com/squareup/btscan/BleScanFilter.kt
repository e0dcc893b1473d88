package com.squareup.btscan

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import com.squareup.btscan.v2.ScanCommand
import com.squareup.cardreader.ble.R12Gatt
import dev.zacsweers.metro.Inject

/** What a Bluetooth LE scan for Square readers looks for, and how hard it scans. */
@Inject
class BleScanFilter {
  /** Devices that advertise the reader's LCR service. */
  fun createScanFiltersForSquarePos(): List<ScanFilter> = listOf(
    ScanFilter.Builder().setServiceUuid(ParcelUuid(R12Gatt.UUID_LCR_SERVICE)).build()
  )

  /** Full rate while someone waits for a reader, a low rate otherwise. */
  fun createScanSettings(command: ScanCommand.StartScan): ScanSettings =
    ScanSettings.Builder()
      .setScanMode(
        when (command) {
          ScanCommand.StartScan.Aggressive -> ScanSettings.SCAN_MODE_LOW_LATENCY
          ScanCommand.StartScan.PowerSaver -> ScanSettings.SCAN_MODE_LOW_POWER
        }
      )
      .build()
}
