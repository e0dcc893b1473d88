/*
 * Each method takes one ConnectionAnalytics event, and RealConnectionAnalyticsLogger writes each
 * of them to the log; scan start and stop share the ScanAnalytics payload.
 */
package com.squareup.cdx.analytics

/** Reports the searches for readers and what they find. */
interface ConnectionAnalyticsLogger {
  fun logScanStarted(analytics: ConnectionAnalytics.ScanAnalytics)

  fun logScanStopped(analytics: ConnectionAnalytics.ScanAnalytics)

  fun logScanStartFailed(analytics: ConnectionAnalytics.ScanFailedAnalytics)

  fun logScanSuppressed(analytics: ConnectionAnalytics.ScanSuppressedAnalytics)

  /**
   * Supported and unsupported finds carry the same payload, so only the method called tells them
   * apart.
   */
  fun logSupportedDeviceFound(analytics: ConnectionAnalytics.DevicedDetectedAnalytics)

  fun logUnsupportedDeviceFound(analytics: ConnectionAnalytics.DevicedDetectedAnalytics)
}
