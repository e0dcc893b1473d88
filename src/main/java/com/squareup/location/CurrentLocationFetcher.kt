package com.squareup.location

import android.location.Location
import com.squareup.org.mockito.DoNotMock

/**
 * Provider for a one-shot current [Location] fix, for callers that just need a
 * point-in-time location and don't intend to keep listening.
 *
 * @see com.squareup.core.location.monitors.ContinuousLocationMonitor
 */
@DoNotMock("Use FakeCurrentLocationFetcher from :common:location:fake")
interface CurrentLocationFetcher {
  /**
   * Returns the best location fix the platform can provide, or null if no source is
   * available within [timeoutMillis] or if location permission hasn't been granted.
   */
  suspend fun fetchCurrentLocation(timeoutMillis: Long): Location?
}
