package com.squareup.cardreaders

import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry requests from [upstream], filtered to those meant for [workflow]'s card reader.
 */
internal class RenderFilterFlow(
  private val upstream: Flow<SecureSessionRetryRequest>,
  private val workflow: StandardSecureSessionWorkflow
) : Flow<SecureSessionRetryRequest> {

  /**
   * Each collection wraps the downstream collector anew, and the reader identifier is read at each
   * emit, not when this flow is built.
   */
  override suspend fun collect(collector: FlowCollector<SecureSessionRetryRequest>) {
    upstream.collect(RenderFilterCollector(collector, workflow))
  }
}
