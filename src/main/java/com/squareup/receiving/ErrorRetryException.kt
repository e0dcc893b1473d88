package com.squareup.receiving

/**
 * Carries a retryable [ReceivedResponse] (a network or server error) through an Rx retry: thrown
 * so that the retry backs off and resubscribes, and turned back into the response once retries
 * run out.
 */
class ErrorRetryException(
  val receivedResponse: ReceivedResponse<*>
) : RuntimeException("Retryable response: $receivedResponse")
