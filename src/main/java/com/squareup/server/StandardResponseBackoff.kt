package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Receives the response, calling again while it fails with a retryable error (no network, a
 * server error), each wait twice the last (from one second), until [maxTotalDuration] of waiting
 * is spent; [onRetry] hears each failure that is retried. The last answer is returned.
 */
suspend fun <R : Any> StandardResponse<R>.awaitSuccessOrFailureWithBackoff(
  maxTotalDuration: Duration,
  onRetry: (ReceivedResponse<R>) -> Unit,
): SuccessOrFailure<R> {
  var waited = Duration.ZERO
  var nextDelay = 1.seconds
  while (true) {
    val result = awaitSuccessOrFailure()
    val received = (result as? SuccessOrFailure.ShowFailure)?.received
    if (received !is ReceivedResponse.Error || !received.retryable ||
      waited + nextDelay > maxTotalDuration
    ) {
      return result
    }
    onRetry(received)
    delay(nextDelay)
    waited += nextDelay
    nextDelay *= 2
  }
}
