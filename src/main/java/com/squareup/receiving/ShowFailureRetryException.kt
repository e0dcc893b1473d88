package com.squareup.receiving

/**
 * Carries a retryable [SuccessOrFailure.ShowFailure] through an Rx retry: thrown so that the
 * retry backs off and resubscribes, and turned back into the failure once retries run out.
 */
class ShowFailureRetryException(
  val showFailure: SuccessOrFailure.ShowFailure<*>
) : RuntimeException("Retryable failure: ${showFailure.received}")
