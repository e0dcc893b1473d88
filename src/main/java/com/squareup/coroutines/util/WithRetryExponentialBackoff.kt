/*
 * Runs block once, then runs it again after each growing delay while shouldRetry accepts the
 * latest result. It makes at most retryCount extra runs and returns the last result, even if that
 * result still fails the check.
 */
package com.squareup.coroutines.util

import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

public suspend fun <T> withRetryExponentialBackoff(
  retryCount: Int = 3,
  initialDelay: Duration = 100.milliseconds,
  maxDelay: Duration = 3.seconds,
  onAttempt: ((attempt: Int) -> Unit)? = null,
  shouldRetry: (T) -> Boolean,
  block: suspend () -> T,
): T {
  require(initialDelay.isPositive()) { "initialDelay must be positive!" }
  require(maxDelay.isPositive()) { "maxDelay must be positive!" }
  require(retryCount >= 0) { "retryCount cannot be negative!" }
  // times counts runs starting at 1, so onAttempt sees 1 for the first call and 2 for the first
  // retry.
  var times = 1
  onAttempt?.invoke(times)
  var lastValue: T = block.invoke()
  var retries = 0
  while (retries < retryCount && shouldRetry(lastValue)) {
    // Delay grows as 2^(n+1) - 1 times the initial delay, capped at maxDelay.
    val scaleFactor = (2.0.pow(retries + 1) - 1)
    // With the 100ms default, the waits are 100ms, 300ms and 700ms; an initialDelay of 2s gives
    // 2s, then 3s once the cap applies.
    val delay: Duration = (initialDelay * scaleFactor).coerceAtMost(maxDelay)
    delay(delay)
    onAttempt?.invoke(++times)
    lastValue = block.invoke()
    retries++
  }
  return lastValue
}
