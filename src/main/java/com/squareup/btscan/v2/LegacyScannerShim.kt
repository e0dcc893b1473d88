/*
 * Turns a stream of scan operation results into the legacy scanner's Observable output. Successful
 * results are folded into a map of card readers keyed by address, and each distinct map is emitted
 * as one DiscoveredDevices list until the timeout timer completes the stream.
 */
package com.squareup.btscan.v2

import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.rx2.asObservable

/**
 * Only DiscoveredDevices results change the map; failure and timeout results return it unchanged.
 */
fun updateDeviceMap(
  currentDevices: Map<String, DiscoveredDevice.SquareReaderDevice>,
  discoveryResult: DiscoveryResult
): Map<String, DiscoveredDevice.SquareReaderDevice> =
  when (discoveryResult) {
    is DiscoveryResult.DiscoveredDevices ->
      discoveryResult.discoveredDevices
        .filterIsInstance<DiscoveredDevice.SquareReaderDevice>()
        .fold(currentDevices) { deviceMap, discoveredDevice ->
          val existingDevice = deviceMap[discoveredDevice.address]
          // Example: if address A is stored with isLookingToPair false and a new ad for A has it
          // true, the entry is replaced; the reverse keeps the stored one.
          if (existingDevice == null || (!existingDevice.isLookingToPair && discoveredDevice.isLookingToPair)) {
            // If the same device has multiple advertisements, metadata from the
            // 'looking to pair' ad has precedence.
            deviceMap + (discoveredDevice.address to discoveredDevice)
          } else {
            deviceMap
          }
        }
    is DiscoveryResult.ScanFailure -> currentDevices
    is DiscoveryResult.Timeout -> currentDevices
  }

/**
 * Transforms the [BtOperationResult]s of a scan into [DiscoveryResult]s that are compatible
 * with the legacy bluetooth scanner output, stopping after [timeoutMillis].
 */
fun Flow<BtOperationResult<DiscoveryResult>>.asLegacyScan(
  timeoutMillis: Int
): Observable<DiscoveryResult> {
  // scan emits its empty seed first, so subscribers get an empty list before any result;
  // distinctUntilChanged drops steps that leave the map equal.
  return this
    .mapNotNull {
      // Failed operations are filtered out rather than ending the stream.
      when (it) {
        is BtOperationResult.Success -> it.results
        is BtOperationResult.Failed -> null
      }
    }
    .scan(emptyMap<String, DiscoveredDevice.SquareReaderDevice>()) { cardreaders, discoveryResult ->
      updateDeviceMap(cardreaders, discoveryResult)
    }
    .distinctUntilChanged()
    .map { DiscoveryResult.DiscoveredDevices(it.values.toList()) }
    .asObservable<DiscoveryResult>()
    .takeUntil(Observable.timer(
        timeoutMillis.toLong(), TimeUnit.MILLISECONDS))
}
