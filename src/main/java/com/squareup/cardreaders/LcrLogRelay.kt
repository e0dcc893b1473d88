/*
 * Filters this reader's responses down to OnBranLcrLogEvent outputs and feeds each one to
 * LcrLogCollector for logging.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.responses
import com.squareup.coroutines.util.asFlow
import kotlinx.coroutines.flow.filterIsInstance

internal class LcrLogRelay(
  private val workflow: CardreaderWorkflow
) {
  /**
   * Suspends until the responses flow completes or the coroutine is cancelled.
   */
  suspend fun run() {
    workflow.readerMessenger.responses(workflow.cardreaderIdentifier)
      .asFlow()
      .filterIsInstance<EventLogFeatureOutput.OnBranLcrLogEvent>()
      .collect(LcrLogCollector(workflow))
  }
}
