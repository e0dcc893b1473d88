package com.squareup.sdk.mobilepayments.authorization

import com.squareup.util.Clock
import com.squareup.util.Times
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.math.abs

/**
 * Compares this device's clock with the server time of the last account status: payments need the
 * two to agree (within [MAX_SKEW_MILLIS]).
 */
@SingleIn(AppScope::class)
@Inject
class ClockSkewDetector(private val clock: Clock) {
  // How far the device clock was ahead of the server when the server time was set.
  private var skewMillis: Long? = null

  /** [serverTime] is ISO 8601, as the account status carries it; null or unreadable forgets the skew. */
  fun setServerTime(serverTime: String?) {
    skewMillis = serverTime
      ?.let { runCatching { Times.parseIso8601Date(it).time }.getOrNull() }
      ?.let { clock.currentTimeMillis - it }
  }

  fun isDeviceClockSkewed(): Boolean = skewMillis?.let { abs(it) > MAX_SKEW_MILLIS } ?: false

  companion object {
    const val MAX_SKEW_MILLIS = 10 * 60 * 1000L
  }
}
