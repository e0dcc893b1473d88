/*
 * Receives each secure session feature output emitted into it and logs that output through the
 * workflow's event logger, tagged with the messenger's current connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

internal class RenderEventCollector(
  private val workflow: StandardSecureSessionWorkflow
) : FlowCollector<SecureSessionFeatureOutput> {
  override suspend fun emit(value: SecureSessionFeatureOutput) {
    workflow.eventLogger.logSecureSessionFeatureOutputEvent(
        workflow.messenger.connectionId(), value
    )
  }
}
