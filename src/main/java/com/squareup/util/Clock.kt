package com.squareup.util

import android.location.Location
import java.util.Calendar
import java.util.TimeZone
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The device's clocks, injectable so that time can be controlled. */
interface Clock {
  /** Wall-clock time, in milliseconds since the epoch. */
  val currentTimeMillis: Long

  /** Milliseconds since boot, not counting deep sleep. */
  val uptimeMillis: Long

  /** Milliseconds since boot, including deep sleep. */
  val elapsedRealtime: Long

  val elapsedRealtimeNanos: Long

  val timeZone: TimeZone

  fun getGregorianCalenderInstance(): Calendar

  /** True if [location] was obtained less than [millisAgo] milliseconds ago. */
  fun withinPast(location: Location, millisAgo: Long): Boolean

  /** The time since boot, including deep sleep. */
  val realtime: Duration
    get() = elapsedRealtime.milliseconds
}

/*
 * Some callers of this package read the clock in the getter form, e.g. `clock.getCurrentTimeMillis()`;
 * these hand on to the properties above.
 */
fun Clock.getCurrentTimeMillis(): Long = currentTimeMillis

fun Clock.getTimeZone(): TimeZone = timeZone
