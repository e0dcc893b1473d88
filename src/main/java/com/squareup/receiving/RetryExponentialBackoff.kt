/*
 * Adds exponential-backoff retry to a Single of ReceivedResponse. NetworkError and ServerError are
 * thrown wrapped in ErrorRetryException so that retryWhen resubscribes. When the retries run out,
 * the last wrapped response is emitted as a normal value.
 */
@file:JvmName("ReceivedResponseKt")

package com.squareup.receiving

import com.squareup.util.rx2.Rx2RetryStrategies

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

fun <T> Single<out ReceivedResponse<out T>>.retryExponentialBackoff(
  numRetries: Int,
  delay: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler,
): Single<ReceivedResponse<T>> {
  return map {
    when (it) {
      is ReceivedResponse.Error.NetworkError,
      is ReceivedResponse.Error.ServerError,
      -> throw ErrorRetryException(it)
      else -> it
    }
  }.retryWhen(
    Rx2RetryStrategies.exponentialBackoffThenErrorFlowable(
      numRetries,
      delay,
      timeUnit,
      scheduler,
    ) { error -> error is ErrorRetryException },
  ).onErrorReturn {
    // Errors that did not come from the map step are rethrown unchanged.
    if (it !is ErrorRetryException) throw it
    @Suppress("UNCHECKED_CAST")
    it.receivedResponse as ReceivedResponse<T>
  }
}
