/*
 * Forwards each received firmware event log output, unchanged, to the workflow's event logger,
 * tagged with the workflow's cardreader identifier.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EventLogFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

internal class LogEventCollector(
  private val workflow: CardreaderWorkflow
) : FlowCollector<EventLogFeatureOutput.OnEventLogReceived> {
  override suspend fun emit(value: EventLogFeatureOutput.OnEventLogReceived) {
    workflow.cardreadersEventLogger.logFirmwareEventLog(
      workflow.cardreaderIdentifier,
      value
    )
  }
}
