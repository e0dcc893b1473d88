/*
 * Implements FirmwareUpdateAnalyticsLogger by logging each payload's data class toString under the
 * tag FirmwareUpdate: at WARN for a failed update and at INFO for every other step.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.FirmwareUpdateAnalytics
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

/** Writes the steps of readers' firmware updates to the log. */
@ContributesBinding(AppScope::class)
@Inject
class RealFirmwareUpdateAnalyticsLogger : FirmwareUpdateAnalyticsLogger {
  override fun logUpdateStarting(analytics: FirmwareUpdateAnalytics.UpdateStartingAnalytics) {
    logcat(tag = TAG, priority = INFO) { analytics.toString() }
  }

  override fun logUpdateComplete(analytics: FirmwareUpdateAnalytics.UpdateCompleteAnalytics) {
    logcat(tag = TAG, priority = INFO) { analytics.toString() }
  }

  override fun logUpdateFailed(analytics: FirmwareUpdateAnalytics.UpdateFailedAnalytics) {
    // The failure's reason appears inside the toString output, so it needs no separate formatting.
    logcat(tag = TAG, priority = WARN) { analytics.toString() }
  }

  override fun logTmsOnlyUpdateManifestRefreshed(
    analytics: FirmwareUpdateAnalytics.TmsOnlyUpdateManifestRefreshedAnalytics
  ) {
    logcat(tag = TAG, priority = INFO) { analytics.toString() }
  }
}

/**
 * Top-level and private, so this TAG is visible only within this file.
 */
private const val TAG = "FirmwareUpdate"
