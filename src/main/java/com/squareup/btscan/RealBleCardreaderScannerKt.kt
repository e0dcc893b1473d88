/*
 * Turns an Android BLE scan result into a BleScanResult, adding the pairing state, side channel
 * diagnostics and host id when the advertisement carries enough manufacturer data. Each missing or
 * unparsable piece gives a result with fewer fields rather than an error. A missing record or
 * missing data gives only the device; short data, a null device name or a failed parse keep the
 * device and the pairing flag.
 */
@file:JvmName("RealBleCardreaderScannerKt")

package com.squareup.btscan

import android.bluetooth.le.ScanResult
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.cardreader.HostId
import com.squareup.util.and
import com.squareup.util.toBoolean
import logcat.LogPriority.ERROR
import logcat.logcat

internal fun buildBleScanResult(
  result: ScanResult,
  bleManufacturingDataMapper: BleManufacturingDataMapper): BleScanResult {
  val scanRecord = result.scanRecord
  // Manufacturer data is looked up under id 33406 first, then under id 2795.
  val manufacturerData =
    scanRecord?.let { record ->
      record.getManufacturerSpecificData(33406)
        ?: record.getManufacturerSpecificData(2795)
    }

  return if (scanRecord == null || manufacturerData == null) {
    BleScanResult(result.device)
  } else {
    // The pairing flag comes from byte 0, and an empty array is read as the byte value 0.
    val lookingToPair = (manufacturerData.firstOrNull() ?: 0.toByte()).toBoolean()
    // Byte 4 is read below for the core dump flag and the host id, so at least five bytes are
    // needed before parsing.
    if (manufacturerData.size >= 5) {
      scanRecord.deviceName?.let { deviceName ->
        val parsed =
          bleManufacturingDataMapper.map(
            deviceName,
            scanRecord,
            manufacturerData,
          )
        if (parsed == null) {
          // The log shows the flattened manufacturer data of the whole record, not only the entry
          // that matched above.
          val flattenManufacturerDataBytes = scanRecord.getFlattenManufacturerDataBytes()
          logcat("RealBleScanner", ERROR) {
            "Unable to parse side channel data: ${flattenManufacturerDataBytes.contentToString()}"
          }
          BleScanResult(result.device, lookingToPair = lookingToPair)
        } else {
          with(parsed) {
            // Byte 4 feeds two fields: bit 0 flags a core dump and the whole byte becomes the host
            // id. An empty trace id is stored as null.
            BleScanResult(
              result.device,
              lookingToPair = lookingToPair,
              sideChannelInfo =
                BluetoothSideChannelInfo(
                  lastBondingFailureCode = bondingFailureHciCode,
                  lastDisconnectReasonCode = lastDisconnectReasonHciCode,
                  bleDiagnosticStatusCode = crsBleDiagnosticStatusCode,
                  coreDumpPresent = manufacturerData[4].getBitAtIndexAsBoolean(0),
                  connectionSessionTraceId = connectionSessionTraceId?.ifEmpty { null }
                ),
              hostId = HostId.from(
                hostPairingModeEnabled = lookingToPair,
                hostId = manufacturerData[4],
              )
            )
          }
        }
      } ?: run {
        logcat("RealBleScanner", ERROR) { "Device name should not be null" }
        BleScanResult(result.device, lookingToPair = lookingToPair)
      }
    } else {
      BleScanResult(result.device, lookingToPair = lookingToPair)
    }
  }
}

/**
 * Keeps one bit: for 0x05, index 0 gives mask 1 and the value 1, while index 1 gives mask 2 and
 * the value 0. The masked value is then converted with toBoolean.
 */
private fun Byte.getBitAtIndexAsBoolean(index: Int): Boolean {
  val mask = 1 shl index
  return (this and mask).toByte().toBoolean()
}
