/*
 * Converts an Android BLE scan result into a SquareReaderDevice by parsing it with
 * buildBleScanResult and the injected manufacturing data mapper, then copying its fields.
 */
package com.squareup.btscan.v2

import android.bluetooth.le.ScanResult
import com.squareup.btscan.BleManufacturingDataMapper
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.buildBleScanResult
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
class RealSquareReaderDeviceFactory(
  private val bleManufacturingDataMapper: BleManufacturingDataMapper,
) : SquareReaderDeviceFactory {

  override fun createFromScanResult(result: ScanResult): DiscoveredDevice.SquareReaderDevice? {
    val bleScanResult = buildBleScanResult(result, bleManufacturingDataMapper)
    return bleScanResult.run {
      // A result whose device has no name makes the whole method return null, since run is inline.
      // A missing address becomes an empty string instead.
      DiscoveredDevice.SquareReaderDevice(
        address = device.address.orEmpty(),
        name = device.name ?: return null,
        deviceType = device.type,
        isLookingToPair = lookingToPair,
        sideChannelInfo = sideChannelInfo,
        hostId = hostId,
      )
    }
  }
}
