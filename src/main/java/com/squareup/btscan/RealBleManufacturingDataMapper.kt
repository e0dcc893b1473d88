/*
 * Adapts the native manufacturing data parser to BleManufacturingDataMapper by passing it the scan
 * record's flattened manufacturer bytes and the device name, then casting the result. A result of
 * the wrong type is logged and returned as null, which callers treat as unparsable.
 */
package com.squareup.btscan

import android.bluetooth.le.ScanRecord
import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import dev.zacsweers.metro.Inject
import logcat.LogPriority.WARN
import logcat.logcat

@Inject
class RealBleManufacturingDataMapper(
  private val manufacturingDataNativeInterface: ManufacturingDataNativeInterface,
) : BleManufacturingDataMapper {
  override fun map(
    deviceName: String,
    scanRecord: ScanRecord,
    readerInfo: ByteArray,
  ): BleManufacturingData? = parseNewBleSideChannelData(
    manufacturingDataNativeInterface,
    scanRecord.getFlattenManufacturerDataBytes(),
    deviceName,
  )

  private fun parseNewBleSideChannelData(
    manufacturingDataNativeInterface: ManufacturingDataNativeInterface,
    manufacturingDataBytes: ByteArray,
    deviceName: String,
  ): BleManufacturingData? = try {
    manufacturingDataNativeInterface.parse_manufacturing_data(
      manufacturingDataBytes,
      deviceName,
    ) as BleManufacturingData
  } catch (e: ClassCastException) {
    logcat("RealBleScanner", WARN) { "Error casting side channel data: ${e.message}" }
    null
  }
}
