/*
 * Rebroadcasts network request events from the profiler as a hot flow that can have any number of
 * collectors.
 */
package com.squareup.analytics

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow

@Inject
@SingleIn(AppScope::class)
public class NetworkRequestAnalyticsObserverImpl : NetworkRequestAnalyticsObserver {

  private val _networkRequests =
    MutableSharedFlow<NetworkRequestEvent>(
      // Keeps the latest event for new collectors.
      replay = 1
    )

  /**
   * The mutable flow is exposed under the interface's read-only Flow type.
   */
  override val networkRequests = _networkRequests

  public fun networkRequestObserved(networkRequestEvent: NetworkRequestEvent) {
    // tryEmit does not suspend, so the non-suspending profiler callback can call it.
    _networkRequests.tryEmit(networkRequestEvent)
  }
}
