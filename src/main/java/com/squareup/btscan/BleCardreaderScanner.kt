package com.squareup.btscan

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/** Scans for Square readers over BLE. */
interface BleCardreaderScanner {
  /** The scan results as they come; [passive] scans don't ask readers for more data. */
  fun discoverReaders(passive: Boolean): Flow<BtOperationResult<DiscoveryResult>>

  /** Starts the background scan that the reader stack keeps running. */
  fun start()

  fun stop()

  /** A search for readers that ends after [timeoutMillis]. */
  fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>>

  fun stopSearch()
}
