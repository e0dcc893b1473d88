package com.squareup.btscan

import io.reactivex.Observable

/** Searches for Bluetooth classic devices, one search at a time. */
interface BtClassicScanner {
  /**
   * Starts a search that stops after [timeoutMillis]; only devices whose name and address match
   * the given patterns (when given) are reported.
   */
  fun startSearch(
    timeoutMillis: Int,
    deviceNameFilterPattern: FilterPattern?,
    deviceAddressFilterPattern: FilterPattern?
  ): BtOperationResult<Observable<DiscoveryResult>>

  fun stopSearch()
}

/** Which device names or addresses a search reports. */
sealed class FilterPattern {
  /** Matches values that start with one of [prefixes], ignoring case. */
  data class PrefixPattern(val prefixes: List<String>) : FilterPattern()
}

/** Ends the running search's device stream. */
object StopSearch
