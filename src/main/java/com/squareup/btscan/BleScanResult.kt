package com.squareup.btscan

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.cardreader.HostId

/** One device that a Bluetooth LE scan found, with what its advertisement told about it. */
data class BleScanResult(
  val device: BluetoothDevice,
  val lookingToPair: Boolean = false,
  val sideChannelInfo: BluetoothSideChannelInfo? = null,
  val hostId: HostId? = null,
)

/**
 * All manufacturer-specific data of the advertisement as it was sent: for each manufacturer, its
 * two-byte company id (little-endian), then its data.
 */
fun ScanRecord.getFlattenManufacturerDataBytes(): ByteArray {
  val data = manufacturerSpecificData ?: return ByteArray(0)
  val out = java.io.ByteArrayOutputStream()
  for (i in 0 until data.size()) {
    val companyId = data.keyAt(i)
    out.write(companyId and 0xFF)
    out.write((companyId shr 8) and 0xFF)
    data.valueAt(i)?.let { out.write(it) }
  }
  return out.toByteArray()
}
