/*
 * Holds the payloads that FirmwareUpdateAnalyticsLogger takes for each step of a reader's firmware
 * update; the start, completion and failure payloads all carry isBlocking, firmwareVersion,
 * tmsCountryCode and serverRequested.
 */
package com.squareup.cdx.analytics

import com.squareup.CountryCode

/** What is reported about a reader's firmware update. */
sealed class FirmwareUpdateAnalytics {
  /**
   * Sent before the update runs; firmwareVersion and tmsCountryCode may be null here.
   */
  data class UpdateStartingAnalytics(
    val isBlocking: Boolean,
    val firmwareVersion: String?,
    val isRetry: Boolean,
    val tmsCountryCode: CountryCode?,
    val serverRequested: Boolean
  ) : FirmwareUpdateAnalytics()

  /**
   * Holds previousFirmwareVersion next to firmwareVersion, so both versions are in one event;
   * durationMillis may be null.
   */
  data class UpdateCompleteAnalytics(
    val didUpdate: Boolean,
    val readerUsable: Boolean,
    val isBlocking: Boolean,
    val durationMillis: Long?,
    val firmwareVersion: String?,
    val previousFirmwareVersion: String?,
    val tmsCountryCode: CountryCode?,
    val serverRequested: Boolean
  ) : FirmwareUpdateAnalytics()

  /**
   * reason is a plain string that is never null, unlike the version and country fields.
   */
  data class UpdateFailedAnalytics(
    val isBlocking: Boolean,
    val reason: String,
    val firmwareVersion: String?,
    val tmsCountryCode: CountryCode?,
    val serverRequested: Boolean
  ) : FirmwareUpdateAnalytics()

  /** After a country-only (TMS) update, the reader's manifest named [tmsCountryCode]. */
  data class TmsOnlyUpdateManifestRefreshedAnalytics(
    val preUpdateTmsCountryCode: CountryCode?,
    val tmsCountryCode: CountryCode?
  ) : FirmwareUpdateAnalytics()
}
