package com.squareup.location

import android.location.Location
import com.squareup.core.location.LatestLocationStore
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
class ValidatedLocationCacheProvider
@Inject
constructor(
    private val locationMonitor: ContinuousLocationMonitor,
    private val latestLocationStore: LatestLocationStore,
    private val comparer: LocationComparer,
) : LocationProvider {

  // Returns whichever valid location is newer, the stored one or the monitor's best last known
  // one. The store is written only when the monitor's value wins, and null comes back only when
  // neither is valid.
  override fun getLocation(): Location? {
    val cached = latestLocationStore.get()
    val lastKnownUpdate = locationMonitor.bestLastKnownLocation.value

    if (comparer.isValidLocation(cached)) {
      // Equal timestamps make isOlderThan false, so a tie goes to the monitor's update and it is
      // written to the store.
      if (
          !comparer.isValidLocation(lastKnownUpdate) ||
              requireNotNull(lastKnownUpdate).isOlderThan(requireNotNull(cached))
      ) {
        // Return the cached value when:
        // - We don't have a valid location update, or
        // - The location update is older than the cached location.
        //
        // We should not overwrite the cache with a location update that's
        // older than the cached location.
        return cached
      }
    }

    // Cached value was not valid, or the location provider has a newer update.
    return if (comparer.isValidLocation(lastKnownUpdate)) {
      latestLocationStore.set(lastKnownUpdate)
      lastKnownUpdate
    } else {
      null
    }
  }

  /**
   * Compares by elapsedRealtimeNanos when both locations have it; falls back to location.time if
   * either elapsedRealtimeNanos is zero.
   */
  private fun Location.isOlderThan(other: Location): Boolean =
      if (elapsedRealtimeNanos != 0L && other.elapsedRealtimeNanos != 0L) {
        // elapsedRealtimeNanos counts from boot, so wall-clock changes can't reorder the two; zero
        // means the field was never set.
        elapsedRealtimeNanos < other.elapsedRealtimeNanos
      } else {
        time < other.time
      }
}
