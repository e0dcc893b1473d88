/*
 * Takes one FirmwareUpdateAnalytics payload per update step; RealFirmwareUpdateAnalyticsLogger
 * logs failures at WARN and the rest at INFO.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.FirmwareUpdateAnalytics

/** Reports the steps of readers' firmware updates. */
interface FirmwareUpdateAnalyticsLogger {
  fun logUpdateStarting(analytics: FirmwareUpdateAnalytics.UpdateStartingAnalytics)

  fun logUpdateComplete(analytics: FirmwareUpdateAnalytics.UpdateCompleteAnalytics)

  fun logUpdateFailed(analytics: FirmwareUpdateAnalytics.UpdateFailedAnalytics)

  /**
   * Receives the country from before the update and the refreshed one together, so a change shows
   * in one event.
   */
  fun logTmsOnlyUpdateManifestRefreshed(
    analytics: FirmwareUpdateAnalytics.TmsOnlyUpdateManifestRefreshedAnalytics
  )
}
