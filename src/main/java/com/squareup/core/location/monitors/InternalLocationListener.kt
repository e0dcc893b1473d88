/*
 * Takes in location updates, keeps the latest fix from each of the GPS, network, passive and fused
 * providers, and after each update writes to the shared state flow the best of the flow's current
 * value and those four fixes, as picked by LocationComparer. Updates from any other provider are
 * logged as errors and neither stored nor compared. The status and provider callbacks only write
 * debug logs.
 */
package com.squareup.core.location.monitors

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import com.squareup.core.location.Locations
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import kotlinx.coroutines.flow.MutableStateFlow
import logcat.LogPriority
import logcat.logcat

internal class InternalLocationListener(
  private val locationComparer : LocationComparer,
  private val bestLastKnownLocation: MutableStateFlow<Location?>,
  private val metronLogger: MetronLogger
) : LocationListener {

  /**
   * Each slot holds the newest fix from its provider, even one the comparer turned down, so that
   * fix competes again on every later update.
   */
  private var lastGps: Location? = null
  private var lastNetwork: Location? = null
  private var lastPassive: Location? = null
  private var lastFused: Location? = null

  override fun onLocationChanged(location: Location) {
    logcat(LogPriority.DEBUG) {
      "Received location: ${Locations.getLocationString(location)}"
    }

    when (location.provider) {
      LocationManager.GPS_PROVIDER -> {
        lastGps = location
        // The flow's current value goes first, so it is kept unless a stored fix beats it; null or
        // invalid fixes are skipped, and the result is null if none passes the comparer's validity
        // checks.
        bestLastKnownLocation.value = locationComparer.getBestLocation(bestLastKnownLocation.value, lastGps, lastNetwork, lastPassive, lastFused)
      }
      LocationManager.NETWORK_PROVIDER -> {
        lastNetwork = location
        bestLastKnownLocation.value = locationComparer.getBestLocation(bestLastKnownLocation.value, lastGps, lastNetwork, lastPassive, lastFused)
      }
      LocationManager.PASSIVE_PROVIDER -> {
        lastPassive = location
        bestLastKnownLocation.value = locationComparer.getBestLocation(bestLastKnownLocation.value, lastGps, lastNetwork, lastPassive, lastFused)
      }
      "fused" -> {
        lastFused = location
        bestLastKnownLocation.value = locationComparer.getBestLocation(bestLastKnownLocation.value, lastGps, lastNetwork, lastPassive, lastFused)
      }
      else -> metronLogger.error(
        IllegalArgumentException("Location from unknown provider: ${location.provider}"), Team.FOUNDATION
      )
    }
  }

  @Deprecated("This callback will never be invoked on Android Q and above.")
  override fun onStatusChanged(
    provider: String,
    statusCode: Int,
    bundle: Bundle
  ) {
    logcat(LogPriority.DEBUG) {
      // Any status code other than the two unavailable ones is reported as available.
      val status =
          when (statusCode) {
            LocationProvider.OUT_OF_SERVICE -> "Out of Service"
            LocationProvider.TEMPORARILY_UNAVAILABLE -> "Temporarily Unavailable"
            else -> "Available"
          }
      "Status changed: $status for provider $provider"
    }
  }

  override fun onProviderEnabled(provider: String) {
    logcat(LogPriority.DEBUG) { "onProviderEnabled: $provider" }
  }

  override fun onProviderDisabled(provider: String) {
    logcat(LogPriority.DEBUG) { "onProviderDisabled: $provider" }
  }
}
