package com.squareup.core.location.monitors

/** How often a [ContinuousLocationMonitor] asks for location updates. */
enum class LocationInterval(private val intervalMillis: Long) {
  STANDARD(60_000L),
  ;

  /** The minimum time between updates, in milliseconds. */
  fun interval(): Long = intervalMillis
}
