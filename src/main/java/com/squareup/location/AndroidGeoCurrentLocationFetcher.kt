/*
 * Gets a single location fix by checking permission, choosing a provider the device has, and
 * wrapping the callback-based platform request in a suspend call bounded by a timeout. Cancelling
 * the coroutine, including on timeout, cancels the platform request through a shared cancellation
 * signal.
 */
package com.squareup.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import androidx.core.util.Consumer
import com.squareup.systempermissions.SystemPermission
import com.squareup.systempermissions.SystemPermissionsChecker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@SingleIn(AppScope::class)
@Inject
class AndroidGeoCurrentLocationFetcher(
  private val locationManager: LocationManager,
  private val systemPermissionsChecker: SystemPermissionsChecker
) : CurrentLocationFetcher {

  @SuppressLint("MissingPermission")
  override suspend fun fetchCurrentLocation(
    timeoutMillis: Long
  ): Location? {
    if (!systemPermissionsChecker.hasPermission(SystemPermission.LOCATION)) return null
    // Both early exits return null without starting any request.
    val provider = bestAvailableProvider() ?: return null

    return withTimeoutOrNull(timeoutMillis) {
      suspendCancellableCoroutine<Location?> { continuation ->
        val cancellationSignal = CancellationSignal()
        // Stops the platform request when the timeout cancels this coroutine.
        continuation.invokeOnCancellation { cancellationSignal.cancel() }
        try {
          // The direct executor runs the callback on whichever thread delivers it; the isActive
          // check prevents resuming after cancellation.
          LocationManagerCompat.getCurrentLocation(
            locationManager, provider, cancellationSignal, Executor(Runnable::run),
            Consumer { location -> if (continuation.isActive) continuation.resume(location) }
          )
        } catch (e: SecurityException) {
          // A permission revoked after the check surfaces as null.
          if (continuation.isActive) continuation.resume(null)
        }
      }
    }
  }

  /**
   * Prefers fused, then GPS, then network; null when none exist.
   */
  private fun bestAvailableProvider(): String? =
    listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
      .firstOrNull { LocationManagerCompat.hasProvider(locationManager, it) }
}
