/*
 * Sits between the retry-request flow and a downstream collector and decides, request by request,
 * whether to forward it. A single-reader request is compared against the messenger's connection id
 * at the moment it is emitted, and an all-readers request always passes.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the retry requests that concern this workflow's card reader.
internal class RenderFilterCollector(
  private val collector: FlowCollector<SecureSessionRetryRequest>,
  private val workflow: StandardSecureSessionWorkflow
) : FlowCollector<SecureSessionRetryRequest> {

  override suspend fun emit(value: SecureSessionRetryRequest) {
    val preparedValue = value.takeIf {
      when (it) {
        is SecureSessionRetryRequest.SingleReader ->
          it.cardreaderIdentifier == workflow.messenger.connectionId().cardreaderIdentifier
        SecureSessionRetryRequest.AllReaders -> true
      }
    }
    // A rejected request makes takeIf yield null, so that request is dropped and the downstream
    // collector is not called.
    if (preparedValue != null) collector.emit(preparedValue)
  }
}
