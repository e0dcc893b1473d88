package com.squareup.util

import android.location.Location
import android.os.SystemClock
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * A clock implementation that just defers to system provided values.
 */
object DefaultClock : Clock {
  override val currentTimeMillis: Long get() = System.currentTimeMillis()

  override val uptimeMillis: Long get() = SystemClock.uptimeMillis()

  override val elapsedRealtime: Long get() = SystemClock.elapsedRealtime()

  override val elapsedRealtimeNanos: Long
    get() = SystemClock.elapsedRealtimeNanos()

  override val timeZone: TimeZone get() = TimeZone.getDefault()

  override fun getGregorianCalenderInstance(): Calendar =
    GregorianCalendar.getInstance()

  /**
   * Returns true if the location was obtained less than [millisAgo] milliseconds ago.
   * Attempts to use [Location.getElapsedRealtimeNanos], and falls back to [Location.getTime] if
   * that field is missing or unsupported.
   */
  override fun withinPast(
    location: Location,
    millisAgo: Long
  ): Boolean {
    val timeAgoMs = if (location.elapsedRealtimeNanos != 0L) {
      (elapsedRealtimeNanos - location.elapsedRealtimeNanos) / 1_000_000L
    } else {
      // Assume it was generated in the past so this won't be negative (for fallback).
      currentTimeMillis - location.time
    }
    return timeAgoMs < millisAgo
  }
}
