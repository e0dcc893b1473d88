package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.thread.IO
import dev.zacsweers.metro.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class BleSideChannelScanner @Inject constructor(
  private val bleCardreaderScanner: BleCardreaderScanner,
  @IO private val ioContext: CoroutineContext
) {

  /**
   * [scan] will scan for [SCAN_TIME] for the BLE advertisements that match the provided
   * [macAddress] and capture the latest side channel that is discovered. Then it terminates
   * the flow.
   *
   * @param[macAddress] is the MAC address of the BLE reader whose side channel is wanted;
   * advertisements from other readers are ignored.
   */
  fun scan(macAddress: String): Flow<BluetoothSideChannelInfo> {
    // Failed operations and other discovery results are dropped without ending the flow.
    return bleCardreaderScanner.discoverReaders(true)
      .filterIsInstance<BtOperationResult.Success<DiscoveryResult>>()
      .map { it.results }
      .filterIsInstance<DiscoveryResult.DiscoveredDevices>()
      .flatMapConcat {
        // Addresses match ignoring case. Matches within one batch are emitted in list order, so
        // the last one is kept.
        it.discoveredDevices.filterIsInstance<DiscoveredDevice.SquareReaderDevice>()
          .filter { it.address.equals(macAddress, true) }.asFlow()
      }
      .mapNotNull { squarereaders -> squarereaders.sideChannelInfo }
      .transformLatest { value ->
        // By delaying each value, we're in essence allowing all other active flows
        // to potentially emit a value, and then discarding it for this one that we
        // finished waiting for.
        delay(SCAN_TIME)
        // Each new side channel cancels the pending delay, so a value is emitted only after
        // SCAN_TIME passes with nothing newer. With values arriving every half second, nothing is
        // emitted until they stop.
        emit(value)
      }
      .take(1)
      .flowOn(ioContext)
  }

  companion object {
    internal val SCAN_TIME = 1.seconds
  }
}
