package com.squareup.util.rx2

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.pow

/**
 * Simple, common retry strategies for [Observable] and [Flowable].
 */
object Rx2RetryStrategies {

  /**
   * Retry an upstream observer with exponential backoff before erroring. Composes with a `.cache()`
   * so the upstream observable will not be resubscribed. Should be called directly upon the
   * Observable (or Completable).
   *
   * ```kotlin
   * fun observe(): Observable<Something> = thing
   *     .cache()
   *     .retryWhen(exponentialBackoffThenError(4, 1, TimeUnit.SECONDS, scheduler))
   * ```
   *
   * @param numberOfRetries The number of times to retry before erroring.
   * @param delay The delay base
   * @param unit The time unit for the delay (typically MILLISECONDS or SECONDS)
   * @param scheduler The delay scheduler
   * @param isRetryableError Optional function for classes of errors that cannot be recovered from
   *   and should error immediately. The default retries all errors.
   */
  @JvmStatic
  @JvmOverloads
  fun exponentialBackoffThenError(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Observable<out Throwable>, Observable<Unit>> {
    // The delay grows as (2^retryCount - 1) * delay. Retries are counted from 1, so with delay 1
    // and four retries the waits are 1, 3, 7 and 15 units, 26 in total. The first retry therefore
    // waits the base delay, not zero.
    return customBackoffThenError(
        numberOfRetries,
        unit,
        scheduler,
        isRetryableError
    ) { retryCount ->
      (2.0.pow(retryCount).toLong() - 1) * delay
    }
  }

  /**
   * Retry an upstream observer with a constant delay before erroring. Composes with a `.cache()`
   * so the upstream observable will not be resubscribed. Should be called directly upon the
   * Observable (or Completable).
   *
   * ```kotlin
   * fun observe(): Observable<Something> = thing
   *     .cache()
   *     .retryWhen(noBackoffThenError(4, 1, TimeUnit.SECONDS, scheduler))
   * ```
   *
   * @param numberOfRetries The number of times to retry before erroring.
   * @param delay The delay between retries
   * @param unit The time unit for the delay (typically MILLISECONDS or SECONDS)
   * @param scheduler The delay scheduler
   * @param isRetryableError Optional function for classes of errors that cannot be recovered from
   *   and should error immediately. The default retries all errors.
   */
  @JvmStatic
  @JvmOverloads
  fun noBackoffThenError(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Observable<out Throwable>, Observable<Unit>> {
    // Every retry waits the same delay, so four retries of 1 second take 4 seconds of waiting in
    // total, plus the time spent in each attempt.
    return customBackoffThenError(
        numberOfRetries,
        unit,
        scheduler,
        isRetryableError
    ) { _ ->
      delay
    }
  }

  /**
   * Retry an upstream observer before erroring, waiting between attempts for the delay given by
   * [delayFunction].
   *
   * @param numberOfRetries The number of times to retry before erroring.
   * @param unit The time unit for the delay (typically MILLISECONDS or SECONDS)
   * @param scheduler The delay scheduler
   * @param isRetryableError Optional function for classes of errors that cannot be recovered from
   *   and should error immediately. The default retries all errors.
   * @param delayFunction Custom method to calculate next delay based on the attempt number.
   */
  private fun customBackoffThenError(
    numberOfRetries: Int,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true },
    delayFunction: (retryCount: Int) -> Long
  ): Function<Observable<out Throwable>, Observable<Unit>> = Function { errors ->
    errors
        .retryCountThenError(numberOfRetries, isRetryableError)
        .flatMap { Observable.timer(delayFunction(it), unit, scheduler) }
        .map { Unit }
  }

  /**
   * Helper that per error, emits the current retry count, or errors. This is useful for running
   * side effects with the retry count, such as logging or getting the value and possibly asserting
   * it didn't change.
   */
  internal fun <T : Throwable> Observable<out T>.retryCountThenError(
    numberOfRetries: Int,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Observable<Int> =
    zipWith(
        Observable.range(1, numberOfRetries + 1),
        BiFunction<Throwable, Int, Observable<Int>> { error, retryCount ->
          when {
            // The range supplies n + 1 counts, so the error after the last allowed retry pairs
            // with n + 1 and is re-emitted, ending the retry sequence. With zero retries the first
            // error pairs with 1 and fails at once. The limit is checked first, so
            // isRetryableError is never called for that final error. A negative count, or
            // Int.MAX_VALUE (n + 1 overflows), makes the range throw IllegalArgumentException.
            retryCount > numberOfRetries -> Observable.error(error)
            else -> isRetryableError(error).let {
              // Emitting the original error, not a count, ends the stream given to retryWhen, so
              // the upstream error reaches subscribers immediately, with no timer.
              if (it) Observable.just(retryCount)
              else Observable.error(error)
            }
          }
        }
    )
        .flatMap { it }

  /**
   * Retry an upstream flowable with exponential backoff before erroring. Composes with a `.cache()`
   * so the upstream flowable will not be resubscribed. Should be called directly upon the
   * Flowable.
   *
   * ```kotlin
   * fun observe(): Flowable<Something> = more
   *     .cache()
   *     .retryWhen(exponentialBackoffThenErrorFlowable(4, 1, TimeUnit.SECONDS, scheduler))
   * ```
   *
   * @param numberOfRetries The number of times to retry before erroring.
   * @param delay The delay base
   * @param unit The time unit for the delay (typically MILLISECONDS or SECONDS)
   * @param scheduler The delay scheduler
   * @param isRetryableError Optional function for classes of errors that cannot be recovered from
   *   and should error immediately. The default retries all errors.
   */
  @JvmStatic
  @JvmOverloads
  fun exponentialBackoffThenErrorFlowable(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Flowable<out Throwable>, Flowable<Unit>> = customBackoffThenErrorFlowable(
      numberOfRetries,
      unit,
      scheduler,
      isRetryableError
  ) { retryCount ->
    (2.0.pow(retryCount).toLong() - 1) * delay
  }

  /**
   * Retry an upstream flowable before erroring, waiting between attempts for the delay given by
   * [delayFunction].
   *
   * @param numberOfRetries The number of times to retry before erroring.
   * @param unit The time unit for the delay (typically MILLISECONDS or SECONDS)
   * @param scheduler The delay scheduler
   * @param isRetryableError Optional function for classes of errors that cannot be recovered from
   *   and should error immediately. The default retries all errors.
   * @param delayFunction Custom method to calculate next delay based on the attempt number.
   */
  private fun customBackoffThenErrorFlowable(
    numberOfRetries: Int,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true },
    delayFunction: (retryCount: Int) -> Long
  ): Function<Flowable<out Throwable>, Flowable<Unit>> = Function { errors ->
    errors
        .retryCountThenErrorFlowable(numberOfRetries, isRetryableError)
        .flatMap { Flowable.timer(delayFunction(it), unit, scheduler) }
        .map { Unit }
  }

  /**
   * Helper that per error, emits the current retry count, or errors. This is useful for running
   * side effects with the retry count, such as logging or getting the value and possibly asserting
   * it didn't change.
   */
  internal fun <T : Throwable> Flowable<out T>.retryCountThenErrorFlowable(
    numberOfRetries: Int,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Flowable<Int> = zipWith(
      Flowable.range(1, numberOfRetries + 1),
      BiFunction<Throwable, Int, Flowable<Int>> { error: Throwable, retryCount: Int ->
        when {
          // Same rule as the Observable helper. The count check comes first in the short-circuit,
          // so isRetryableError is skipped once the limit is passed, and a non-retryable error
          // fails without consuming a wait.
          retryCount <= numberOfRetries && isRetryableError(error) -> Flowable.just(retryCount)
          else -> Flowable.error(error)
        }
      }
  )
      .flatMap { it }
}
