package com.squareup.btscan

import io.reactivex.Observable

/**
 * Collects all discovered devices seen in the backing stream.
 */
public fun Observable<out DiscoveredDevice>.accumulateDevices(): Observable<DiscoveryResult> =
  map { listOf(it) }
    .scan(listOf(), List<DiscoveredDevice>::plus)
    .skip(1) // skip(1) skips the empty list emission, we don't want to emit it
    .map { DiscoveryResult.DiscoveredDevices(it) }
