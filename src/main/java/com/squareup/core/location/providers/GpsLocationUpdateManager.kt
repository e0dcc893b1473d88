/*
 * Forwards fixes from the platform GPS provider to one caller-supplied listener. Before
 * forwarding, it rewrites the time of any fix that runs more than a minute ahead of the clock,
 * using the latest date taken from NMEA messages. requestLocationUpdate registers both an NMEA
 * listener and the internal location listener, and removeUpdates unregisters both. NMEA dates
 * reach the internal listener through gotNMEADate and are held until a future-dated fix uses them
 * up.
 */
package com.squareup.core.location.providers

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Bundle
import com.squareup.analytics.Analytics
import com.squareup.core.location.Locations
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.systempermissions.SystemPermission.LOCATION
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import java.util.Calendar
import logcat.LogPriority
import logcat.logcat

/**
 * Location provider backed by the platform GPS provider, correcting fixes whose timestamp lies
 * in the future with the date reported by NMEA messages.
 */
@ContributesIntoSet(AppScope::class)
class GpsLocationUpdateManager(
  private val context: Application,
  private val locationManager: LocationManager,
  private val analytics: Analytics,
  private val clock: Clock,
  @param:Main private val mainThreadEnforcer: ThreadEnforcer
) : LocationUpdateManager {
  /**
   * Only the latest listener is kept, so a second request replaces the first as the target of
   * every forwarded callback.
   */
  private var externalListener: LocationListener? = null
  private val internalListener = InternalGpsListener()
  private val nmeaListener = NMEAEventListener(internalListener, mainThreadEnforcer)
  /**
   * This is checked once, at construction; without a GPS provider, every request is silently
   * ignored.
   */
  private val available = locationManager.allProviders.contains(GPS_PROVIDER)
  /**
   * Limits the analytics error event to one per manager instance, however many future-dated fixes
   * arrive.
   */
  private var loggedInvalidTimestamp = false

  @SuppressLint("MissingPermission")
  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float
  ) {
    // The request returns before the listener is stored, so that listener never receives any
    // callback.
    if (!available || !LOCATION.hasPermission(context)) {
      return
    }

    externalListener = listener
    locationManager.addNmeaListener(nmeaListener)
    locationManager.requestLocationUpdates(GPS_PROVIDER, minTime, minDistance, internalListener)
  }

  @SuppressLint("MissingPermission")
  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long
  ) {
    requestLocationUpdate(listener, minTime, LocationUpdateManager.DEFAULT_DISTANCE_DELTA)
  }

  @SuppressLint("MissingPermission")
  override fun removeUpdates() {
    // Without permission, nothing is unregistered and the stored external listener is kept.
    if (!LOCATION.hasPermission(context)) return
    locationManager.removeNmeaListener(nmeaListener)
    locationManager.removeUpdates(internalListener)
  }

  private inner class InternalGpsListener : LocationListener, NMEAEventListener.Listener {
    /**
     * Holds the latest NMEA date, or null once a correction has used it; a fix is corrected only
     * while a date is present.
     */
    private var nmeaTime: Calendar? = null

    fun inTheFuture(location: Location): Boolean {
      val fixTimeMs = location.time
      // Example: with the current time at 1_000_000 ms, a fix time of 1_070_000 ms is above
      // 1_060_000, so the fix counts as from the future.
      return fixTimeMs > clock.currentTimeMillis + FUTURE_THRESHOLD_MS
    }

    override fun onLocationChanged(location: Location) {
      logcat("GpsLocationUpdateManager", LogPriority.DEBUG) {
        "GPS location update: ${Locations.getLocationString(location)}"
      }

      val nmeaDate = nmeaTime
      if (inTheFuture(location) && nmeaDate != null) {
        logcat("GpsLocationUpdateManager", LogPriority.DEBUG) {
          "GPS fix from the future, adjust to NMEA: $nmeaDate"
        }
        if (!loggedInvalidTimestamp) {
          analytics.logEvent(WrongLocationTimestampEvent())
          loggedInvalidTimestamp = true
        }
        location.time = nmeaDate.timeInMillis
        // Clearing the date means each NMEA date corrects at most one fix; later future-dated
        // fixes pass through unchanged until a new date arrives.
        nmeaTime = null
      }

      // The fix is forwarded whether or not it was corrected, and is dropped if no listener is
      // stored.
      externalListener?.onLocationChanged(location)
    }

    override fun gotNMEADate(cal: Calendar) {
      nmeaTime = cal
    }

    @Suppress("OVERRIDE_DEPRECATION")
    @Deprecated("This callback will never be invoked on Android Q and above.")
    override fun onStatusChanged(
      provider: String,
      status: Int,
      extras: Bundle
    ) {
      externalListener?.onStatusChanged(provider, status, extras)
    }

    override fun onProviderEnabled(provider: String) {
      externalListener?.onProviderEnabled(provider)
    }

    override fun onProviderDisabled(provider: String) {
      externalListener?.onProviderDisabled(provider)
    }
  }

  private class WrongLocationTimestampEvent :
    EventStreamEvent(EventStream.Name.ERROR, "Wrong location timestamp")

  private companion object {
    /**
     * How far, in milliseconds, a fix's wall-clock time may run ahead of the current time before the
     * fix is treated as coming from the future.
     */
    const val FUTURE_THRESHOLD_MS = 60_000
  }
}
