package com.squareup.core.location.constraint

import android.location.Location
import com.squareup.util.Clock

/** A test that a usable location passes. */
interface LocationConstraint {
  fun isSatisfied(location: Location): Boolean
}

/** The fix is no older than [maxAgeMs] by the wall clock. */
class MaxAgeConstraint(private val clock: Clock, private val maxAgeMs: Long) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean =
    clock.currentTimeMillis - location.time <= maxAgeMs
}

/** The fix has an accuracy radius, and it is at most [maxAccuracyMeters]. */
class AccuracyConstraint(private val maxAccuracyMeters: Float) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean =
    location.hasAccuracy() && location.accuracy <= maxAccuracyMeters
}

/** Some providers hand out fixes whose coordinates are NaN; those are refused. */
class BuggyNaNConstraint : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean =
    !location.latitude.isNaN() && !location.longitude.isNaN()
}
