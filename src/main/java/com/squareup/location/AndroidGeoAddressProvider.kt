/*
 * Turns a Location or a place name into at most one Address with the platform Geocoder, reporting
 * Resolved or NotResolved. Both public methods pass a single argument to one helper, which checks
 * that a Geocoder is present and then runs the blocking lookup on the injected computation
 * context.
 */
package com.squareup.location

import android.app.Application
import android.location.Geocoder
import android.location.Location
import com.squareup.core.location.providers.AddressProvider
import com.squareup.core.location.providers.AddressProvider.Result
import com.squareup.core.location.providers.AddressProvider.Result.NotResolved
import com.squareup.core.location.providers.AddressProvider.Result.Resolved
import com.squareup.thread.Computation
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class AndroidGeoAddressProvider @Inject constructor(
  private val app: Application,
  @Computation private val computationContext: CoroutineContext
) : AddressProvider {
  override suspend fun getAddress(location: Location): Result {
    return getAddressImpl(location = location)
  }

  override suspend fun getAddressFromName(name: String): Result {
    return getAddressImpl(locationName = name)
  }

  /**
   * Expects one argument; location wins if both are set, and if neither is set, error() throws an
   * IllegalStateException that the IOException handler does not catch.
   */
  private suspend fun getAddressImpl(location: Location? = null, locationName: String? = null): Result {
    // With no geocoder backend on the device, returns NotResolved without building a Geocoder.
    if (!Geocoder.isPresent()) {
      return NotResolved
    }

    val geo = Geocoder(app)
    // The synchronous lookups block, so they run on the computation context instead of the
    // caller's.
    return withContext(computationContext) {
      try {
        val address = when {
          location != null -> {
            @Suppress("DEPRECATION")
            geo.getFromLocation(location.latitude, location.longitude, 1)
          }
          locationName != null -> {
            @Suppress("DEPRECATION")
            geo.getFromLocationName(locationName, 1)
          }
          else -> error("One of 'location' or 'locationName' must be non-null")
        }
        // A null or empty list gives NotResolved, and because maxResults is 1, a non-empty list
        // holds exactly one Address.
        if (address?.singleOrNull() != null) {
          Resolved(address.single())
        } else {
          NotResolved
        }
      } catch (e: IOException) {
        logcat(LogPriority.DEBUG) { "Failed to resolve address from location $location\n${e.stackTraceToString()}" }
        NotResolved
      }
    }
  }
}
