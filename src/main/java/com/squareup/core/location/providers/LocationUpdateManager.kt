package com.squareup.core.location.providers

import android.location.LocationListener

/**
 * Encapsulates location update and shutdown behavior for objects that want to subscribe to the
 * device's continued location.
 */
interface LocationUpdateManager {
  /**
   * Requests continued updates of the device's current location.
   *
   * See [LocationListener].
   */
  fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float = DEFAULT_DISTANCE_DELTA
  )

  /**
   * Implementations use DEFAULT_DISTANCE_DELTA as the minimum distance.
   */
  fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long
  )

  fun removeUpdates()

  companion object {
    // Zero means updates are not filtered by distance moved.
    const val DEFAULT_DISTANCE_DELTA = 0.0f
  }
}
