package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.coroutines.util.asFlow

/**
 * Logs every secure session feature output the messenger responds with.
 */
internal class RenderEventsLoop(
  private val workflow: StandardSecureSessionWorkflow
) {
  /**
   * Suspends while the responses stream runs; responses of other types are skipped.
   */
  suspend operator fun invoke() {
    workflow.messenger.responses
      .ofType(SecureSessionFeatureOutput::class.java)
      .asFlow()
      .collect(RenderEventCollector(workflow))
  }
}
