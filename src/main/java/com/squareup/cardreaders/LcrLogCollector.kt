/*
 * Turns each OnBranLcrLogEvent into one lcrLogger.log call, matching the event's level string
 * against LogLevel constant names.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.LogFeature
import kotlinx.coroutines.flow.FlowCollector

internal class LcrLogCollector(
  private val workflow: CardreaderWorkflow
) : FlowCollector<EventLogFeatureOutput.OnBranLcrLogEvent> {
  override suspend fun emit(value: EventLogFeatureOutput.OnBranLcrLogEvent) {
    // Timestamp, subsystem and message pass through unchanged, and the last argument is always
    // true; the name match is case-sensitive, so a level differing only in case counts as unknown.
    workflow.lcrLogger.log(
      value.timestamp,
      value.subsystem,
      // Unknown level names are logged at Debug.
      LogFeature.LcrLogger.LogLevel.values().firstOrNull { it.name == value.level }
        ?: LogFeature.LcrLogger.LogLevel.Debug,
      value.message,
      true
    )
  }
}
