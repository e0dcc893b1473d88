package com.squareup.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.squareup.core.location.Locations
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.core.location.monitors.LocationInterval
import com.squareup.core.location.providers.LocationUpdateManager
import com.squareup.metron.logger.MetronLogger
import com.squareup.mortar.asCoroutineScope
import com.squareup.owners.Team
import com.squareup.systempermissions.SystemPermission
import com.squareup.systempermissions.SystemPermissionsChecker
import com.squareup.thread.Main
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import logcat.logcat
import mortar.MortarScope

/**
 * An implementation of [ContinuousLocationMonitor] using Android's GeoLocation capability
 * which tries to provide the most accurate location possible.
 *
 * To avoid battery drain this service will only update GPS and network locations if the app has
 * requested them. The last-known location may be available, though. Specify what you want with
 * [setInterval] and control the on-off state with [start] and [pause].
 */
@SingleIn(AppScope::class)
@Inject
class AndroidGeoLocationMonitor(
    private val locationComparer: LocationComparer,
    private val locationManager: LocationManager,
    private val systemPermissionsChecker: SystemPermissionsChecker,
    private val locationUpdateManagers: Set<@JvmSuppressWildcards LocationUpdateManager>,
    @Main private val mainCoroutineContext: CoroutineContext,
    private val metronLogger: MetronLogger,
) : ContinuousLocationMonitor {

  private val runningState = MutableStateFlow(false)
  private val bestLastKnownLocationState = MutableStateFlow<Location?>(null)

  private var locationInterval = LocationInterval.STANDARD

  override val bestLastKnownLocation: MutableStateFlow<Location?> = bestLastKnownLocationState

  override val isRunning: Boolean
    get() = runningState.value

  private fun setRunning(value: Boolean) {
    runningState.value = value
  }

  override val isEnabled: Boolean
    get() = locationManager.isLocationEnabled

  override fun hasPermission(): Boolean {
    return systemPermissionsChecker.hasPermission(SystemPermission.LOCATION)
  }

  override fun setInterval(interval: LocationInterval) {
    // Setting the same interval again changes nothing and does not re-register listeners.
    if (this.locationInterval == interval) {
      return
    }
    logcat { "Changing location interval to ${interval.interval()}" }
    this.locationInterval = interval
    // A new interval takes effect only when updates are re-requested. While paused, it is stored
    // and used on the next start.
    if (isRunning) {
      requestLocationUpdates()
    }
  }

  /**
   * Signal that location updates are needed.
   */
  override fun start() {
    setRunning(true)
  }

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope()
    coroutineScope.launch(mainCoroutineContext) {
      // collectLatest cancels a pending shutdown once running turns true again
      runningState.collectLatest { running ->
        if (running) {
          requestLocationUpdates()
        } else {
          // If start() is called within this delay, collectLatest cancels the block here and the
          // updates stay registered. The first collection also sees the initial false, so a
          // monitor that never started runs one removal pass after 5 seconds.
          delay(GRACE_PERIOD)
          // A cancelled delay throws rather than returning, so this check only matters if
          // cancellation arrives after the delay has finished.
          if (coroutineContext.isActive) {
            logcat { "Activity that requires location is no longer visible, killing updates." }
            removeLocationUpdates()
          }
        }
      }
    }
  }

  /**
   * Signal that updates are no longer needed; they are removed after [GRACE_PERIOD].
   */
  override fun pause() {
    setRunning(false)
  }

  @VisibleForTesting
  internal val internalListener = InternalLocationListener()

  @VisibleForTesting
  internal fun requestLocationUpdates() {
    logcat { "Requesting location updates using ${locationUpdateManagers.size} update managers" }
    val minTime = locationInterval.interval()

    // With an empty set of update managers, nothing is registered and no locations arrive.
    for (manager in locationUpdateManagers) {
      manager.requestLocationUpdate(internalListener, minTime)
    }
    // Setting true when it is already true emits nothing, because StateFlow drops equal values.
    // Calls from the collector or setInterval therefore do not trigger another request.
    setRunning(true)
  }

  @VisibleForTesting
  internal fun removeLocationUpdates() {
    logcat { "Stopping location updates until requested again" }

    /*
     * Remove any updates held by the platform location manager, but only if we have permission.
     */
    if (hasPermission()) {
      locationManager.removeUpdates(internalListener)
    }

    /*
     * Remove any updates held by the location update managers
     */
    for (manager in locationUpdateManagers) {
      manager.removeUpdates()
    }
    // Setting false when it is already false emits nothing, so this does not restart the
    // grace-period shutdown.
    setRunning(false)
  }

  /** Keeps track of the most recent locations and calculates the best of those. */
  @VisibleForTesting
  internal inner class InternalLocationListener : LocationListener {

    private var lastFused: Location? = null
    private var lastGps: Location? = null
    private var lastNetwork: Location? = null
    private var lastPassive: Location? = null

    override fun onLocationChanged(location: Location) {
      logcat { "Received location: ${Locations.getLocationString(location)}" }

      when (location.provider) {
        LocationManager.GPS_PROVIDER -> lastGps = location
        LocationManager.NETWORK_PROVIDER -> lastNetwork = location
        LocationManager.PASSIVE_PROVIDER -> lastPassive = location
        "fused" -> lastFused = location
        else -> {
          metronLogger.error(
              IllegalArgumentException("Location from unknown provider: ${location.provider}"),
              Team.FOUNDATION
          )
          // Unknown providers are reported and ignored, so they never affect the best location.
          return
        }
      }
      // The previous best competes with the latest fix from each provider. Providers not heard
      // from yet are passed as null.
      bestLastKnownLocationState.value =
          locationComparer.getBestLocation(
              bestLastKnownLocation.value,
              lastGps,
              lastNetwork,
              lastPassive,
              lastFused
          )
    }

    @Deprecated("This callback will never be invoked on Android Q and above.")
    override fun onStatusChanged(
      provider: String,
      statusCode: Int,
      bundle: Bundle
    ) {
      logcat {
        val label = when (statusCode) {
          LocationProvider.OUT_OF_SERVICE -> "Out of Service"
          LocationProvider.TEMPORARILY_UNAVAILABLE -> "Temporarily Unavailable"
          else -> "Available"
        }
        "Status changed: $label for provider $provider"
      }
    }

    override fun onProviderEnabled(provider: String) {
      logcat { "onProviderEnabled: $provider" }
    }

    override fun onProviderDisabled(provider: String) {
      logcat { "onProviderDisabled: $provider" }
    }
  }

  companion object {
    /**
     * Once there's no more visible activity, wait this long before shutting down updates
     */
    val GRACE_PERIOD = 5000.milliseconds
  }
}
