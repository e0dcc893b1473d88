/*
 * Exposes a read-only stream of observed network request events.
 */
package com.squareup.analytics

import kotlinx.coroutines.flow.Flow

public interface NetworkRequestAnalyticsObserver {
  public val networkRequests: Flow<NetworkRequestEvent>
}
