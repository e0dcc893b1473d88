package com.squareup.btscan

import android.bluetooth.le.ScanRecord

/** Parses the manufacturer data of a reader's advertisement, or null if it can't be parsed. */
interface BleManufacturingDataMapper {
  fun map(
    deviceName: String,
    scanRecord: ScanRecord,
    readerInfo: ByteArray,
  ): BleManufacturingData?
}
