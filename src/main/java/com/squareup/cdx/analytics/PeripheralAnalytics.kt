package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * The raw data of a peripheral (printer, cash drawer, scanner, scale) analytics event, sent as
 * JSON.
 */
@Serializable
sealed class PeripheralAnalytics {
  /** How long one print job took from being queued to finishing, and its connection attempts. */
  @Serializable
  data class PrintTimingDataAnalytics(
    val lastEventTimestampMs: Long,
    val lastEvent: String,
    val totalFromEnqueuedToFinishedMs: Long,
    val enqueuedToConnectAttemptMs: Long,
    val sentDataToFinishedMs: Long,
    val connectAttemptIntervalsMs: List<Long>,
  ) : PeripheralAnalytics()

  /** A printer's paper width changed to [paperWidth]. */
  @Serializable
  data class ChangePrintWidthAnalytics(
    val printerId: String,
    val paperWidth: String,
  ) : PeripheralAnalytics()
}
