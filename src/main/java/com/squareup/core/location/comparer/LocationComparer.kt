package com.squareup.core.location.comparer

import android.location.Location
import com.squareup.core.location.constraint.AccuracyConstraint
import com.squareup.core.location.constraint.BuggyNaNConstraint
import com.squareup.core.location.constraint.CompositeLocationConstraint
import com.squareup.core.location.constraint.LocationConstraint
import com.squareup.core.location.constraint.MaxAgeConstraint
import com.squareup.util.Clock
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Used to determine whether new locations should replace old locations based on:
 * - Time between them.
 * - Whether or not they're from the same provider.
 * - Their actual accuracy.
 */
@SingleIn(AppScope::class)
class LocationComparer(
  vararg additionalConstraints: LocationConstraint
) {

  /**
   * The default adds a max-age limit of 8_640_000_000 ms, which is 100 days (100 * 24 * 60 * 60 *
   * 1000). It matches ContinuousLocationMonitor.MAX_LOCATION_AGE.
   */
  @Inject constructor(
    clock: Clock
  ) : this(
    // 100 days
    MaxAgeConstraint(
      clock,
      8_640_000_000L
    )
  )

  private val constraints: CompositeLocationConstraint

  /**
   * The built-in checks come first, so the NaN check runs before the accuracy check. Extra
   * constraints only narrow the result, because every constraint must pass.
   */
  init {
    val localConstraints = mutableListOf<LocationConstraint>()
    localConstraints.add(BuggyNaNConstraint())
    localConstraints.add(AccuracyConstraint(MIN_ACCURACY))
    localConstraints.addAll(additionalConstraints)
    constraints = CompositeLocationConstraint(*localConstraints.toTypedArray())
  }

  /**
   * Null and invalid entries are skipped, and null is returned if none is valid. An earlier entry
   * stays best unless a later one beats it.
   */
  fun getBestLocation(vararg locations: Location?): Location? {
    var bestLocation: Location? = null
    for (location in locations) {
      if (isBetterLocation(bestLocation, location)) {
        bestLocation = location
      }
    }
    return bestLocation
  }

  fun isBetterLocation(
    currentBestLocation: Location?,
    location: Location?
  ): Boolean {
    // Only the new location is validated, so an invalid currentBestLocation can still be beaten by
    // any valid one.
    if (location == null || !isValidLocation(location)) {
      return false
    }
    if (currentBestLocation == null) {
      // A new location is always better than no location
      return true
    }

    // Check whether the new location age is significantly older or newer.
    val timeDelta =
        if (location.elapsedRealtimeNanos == 0L || currentBestLocation.elapsedRealtimeNanos == 0L)
          // If either elapsedRealtimeNanos is 0, wall-clock ms is used instead. Either way the
          // delta is in ms; for example, 90_000_000_000 ns is 90_000 ms, which exceeds the
          // one-minute threshold.
          location.time - currentBestLocation.time
        else
          (location.elapsedRealtimeNanos - currentBestLocation.elapsedRealtimeNanos) / 1_000_000
    val isSignificantlyNewer = timeDelta > TIME_DELTA_THRESHOLD_MS
    val isSignificantlyOlder = timeDelta < -TIME_DELTA_THRESHOLD_MS
    val isNewer = timeDelta > 0

    when {
      isSignificantlyNewer -> {
        return true   // If it's been a while, definitely replace it.
      }
      isSignificantlyOlder -> {
        return false  // If it's way older, definitely do not.
      }
    }

    // Check whether the location accuracy is more or less accurate.
    // The accuracy difference is truncated to whole meters.
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
    // Truncation means 12.9 m against 12.0 m counts as the same accuracy. So does -0.9 m, so a fix
    // must be at least 1 m better to count as more accurate.
    val isSameAccuracy = accuracyDelta == 0
    val isMoreAccurate = accuracyDelta < 0

    // Check if the old and new location are from the same provider.
    val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)

    return when {
      isMoreAccurate -> true  // Always trust a more-accurate location.
      // Always trust a newer location at the same accuracy.
      isNewer && isSameAccuracy -> true
      // Within a minute, a newer fix from the same provider wins even when it is less accurate.
      isNewer && isFromSameProvider -> true
      else -> false
    }
  }

  fun isValidLocation(location : Location?): Boolean {
    return location != null && constraints.isSatisfied(location)
  }

  /**
   * Two null providers count as the same provider.
   */
  private fun isSameProvider(
    provider1: String?,
    provider2: String?
  ) =
      when (provider1) {
        null -> provider2 == null
        else -> provider1 == provider2
      }

  companion object {

    /** A new location must be this much newer than an older location to be better quality  */
    const val TIME_DELTA_THRESHOLD_MS = 1000L * 60L // one minute

    /**
     * Reject locations with worse accuracy than this.
     */
    const val MIN_ACCURACY = 200.0f
  }
}
