package com.squareup.core.location.monitors

import mortar.Scoped

/**
 * Interface for monitoring the device's location via on-device services.
 */
interface ContinuousLocationMonitor : LocationMonitor, Scoped {

  /**
   * Starts the location monitor.
   */
  fun start()

  /**
   * Stops the location monitor if it is currently running.
   */
  fun pause()

  /**
   * Set the [LocationInterval] to use for location listening.
   */
  fun setInterval(interval: LocationInterval)

  /** @return Whether the monitor is currently running. */
  val isRunning: Boolean

  /**
   * 100 days in ms, which is 8_640_000_000.
   */
  companion object {
    /**
     * The longest a location can be in millis before it's considered stale & wouldn't return it to callers.
     */
    const val MAX_LOCATION_AGE = 100L * 24L * 60L * 60L * 1000L
  }
}
