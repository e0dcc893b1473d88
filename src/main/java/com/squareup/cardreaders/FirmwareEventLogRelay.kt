/*
 * Listens to this reader's responses and passes each OnEventLogReceived output to
 * LogEventCollector, which hands it to the event logger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.responses
import com.squareup.coroutines.util.asFlow
import kotlinx.coroutines.flow.filterIsInstance

internal class FirmwareEventLogRelay(
  private val workflow: CardreaderWorkflow
) {
  /**
   * Suspends until the responses flow completes or the calling coroutine is cancelled.
   */
  suspend fun run() {
    workflow.readerMessenger.responses(workflow.cardreaderIdentifier)
      .asFlow()
      .filterIsInstance<EventLogFeatureOutput.OnEventLogReceived>()
      .collect(LogEventCollector(workflow))
  }
}
