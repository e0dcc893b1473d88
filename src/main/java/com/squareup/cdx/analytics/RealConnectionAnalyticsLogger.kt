/*
 * Implements ConnectionAnalyticsLogger by writing each event under the tag ReaderConnection, as a
 * fixed prefix followed by the data class's generated toString, which lists all of its fields;
 * logcat evaluates the message lambda only when an installed logger accepts the priority.
 */
package com.squareup.cdx.analytics

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/** Writes the searches for readers, and what they find, to the log. */
@ContributesBinding(AppScope::class)
@Inject
class RealConnectionAnalyticsLogger : ConnectionAnalyticsLogger {
  override fun logScanStarted(analytics: ConnectionAnalytics.ScanAnalytics) {
    logcat(TAG) { "scan started: $analytics" }
  }

  override fun logScanStopped(analytics: ConnectionAnalytics.ScanAnalytics) {
    logcat(TAG) { "scan stopped: $analytics" }
  }

  override fun logScanStartFailed(analytics: ConnectionAnalytics.ScanFailedAnalytics) {
    // A failed start is the only call logged at WARN; the other calls use logcat's default
    // priority.
    logcat(TAG, LogPriority.WARN) { "scan didn't start: $analytics" }
  }

  override fun logScanSuppressed(analytics: ConnectionAnalytics.ScanSuppressedAnalytics) {
    logcat(TAG) { "scan held back: $analytics" }
  }

  override fun logSupportedDeviceFound(analytics: ConnectionAnalytics.DevicedDetectedAnalytics) {
    logcat(TAG) { "reader found: $analytics" }
  }

  override fun logUnsupportedDeviceFound(analytics: ConnectionAnalytics.DevicedDetectedAnalytics) {
    logcat(TAG) { "unsupported device found: $analytics" }
  }

  private companion object {
    /**
     * Shared by every method, so all scan messages can be filtered by this one tag.
     */
    const val TAG = "ReaderConnection"
  }
}
