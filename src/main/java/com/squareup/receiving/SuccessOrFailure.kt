/*
 * Turns a received response into a sealed success-or-failure value. An Okay.Accepted response
 * becomes HandleSuccess, carrying the payload and its headers, and every other case becomes a
 * ShowFailure that wraps the whole ReceivedResponse. Callers branch with handle, transform
 * payloads with map, demote successes with rejectIf or rejectIfNot, or keep only successes in an
 * Observable with filterSuccess. retryExponentialBackoff resubscribes a Single while it yields a
 * retryable ShowFailure, and emits that last failure as a value once retries are exhausted.
 */
package com.squareup.receiving

import com.squareup.receiving.ReceivedResponse.Error
import com.squareup.receiving.ReceivedResponse.Okay
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.util.rx2.Rx2RetryStrategies
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.ofType
import kotlin.jvm.JvmStatic
import okhttp3.Headers
import java.util.concurrent.TimeUnit

/**
 * Any time the app receives a response, it should transform that response into a
 * `SuccessOrFailure` as early as possible.
 *
 * Successful responses are wrapped in [HandleSuccess]; everything else is wrapped in a
 * [ShowFailure], which can be passed on to the UI so that it can show a failure message.
 */
sealed class SuccessOrFailure <out T> {
  open val responseHeaders: Headers?
    get() = null

  abstract fun handle(
    onSuccess: Consumer<in T>,
    onFailure: Consumer<in ShowFailure<T>>
  )

  data class HandleSuccess<out T>(
    val response: T
  ) : SuccessOrFailure<T>() {
    // This is mutable because it is not a constructor parameter, so data-class equality and copy
    // ignore it. toSuccessOrFailure, map and rejectIfNot therefore copy it onto each new
    // HandleSuccess after construction.
    override var responseHeaders: Headers? = null

    override fun handle(
      onSuccess: Consumer<in T>,
      onFailure: Consumer<in ShowFailure<T>>
    ) {
      onSuccess.accept(response)
    }
  }

  data class ShowFailure<out T>(
    val received: ReceivedResponse<T>
  ) : SuccessOrFailure<T>() {
    /**
     * This is computed once at construction. Wrapping an Accepted response throws, so build
     * failures through toSuccessOrFailure, which never wraps Accepted. Rejected responses are
     * never retryable, and each Error case supplies its own flag.
     */
    val retryable = when (received) {
      is Okay.Accepted -> throw IllegalArgumentException() // Wouldn't be a ShowFailure.
      is Okay.Rejected -> false
      is Error -> received.retryable
    }

    override val responseHeaders: Headers?
      get() = received.responseHeaders

    override fun handle(
      onSuccess: Consumer<in T>,
      onFailure: Consumer<in ShowFailure<T>>
    ) {
      onFailure.accept(this)
    }
  }

  fun <S : Any> map(
    mapper: (T) -> S
  ): SuccessOrFailure<S> {
    return when (this) {
      is HandleSuccess -> {
        val success = HandleSuccess(mapper(response))
        // Without this copy the mapped success would lose its headers, since they live outside the
        // constructor.
        success.responseHeaders = this.responseHeaders
        success
      }
      is ShowFailure -> {
        ShowFailure(received.map(mapper))
      }
    }
  }

  /**
   * This gives the parsed body when there is one: the success payload, or the body of a Rejected
   * response. It is null for every Error case, including client errors.
   */
  val okayResponse: T?
    get() {
      return when (this) {
        is HandleSuccess -> response
        is ShowFailure -> {
          if (received is Okay.Rejected) {
            received.response
          } else null
        }
      }
    }

  companion object {
    @JvmStatic
    fun <T : Any> filterSuccess(): ObservableTransformer<SuccessOrFailure<T>, T> {
      // ofType silently drops every ShowFailure, so downstream code sees only unwrapped payloads
      // and never learns that a call failed.
      return ObservableTransformer { observable ->
        observable
            .ofType<HandleSuccess<T>>()
            .map { it.response }
      }
    }

    fun <T : Any> Observable<SuccessOrFailure<T>>.filterSuccess(): Observable<T> {
      return compose(SuccessOrFailure.filterSuccess())
    }

    /**
     * Allows a client to run additional failure validation logic against a SuccessOrFailure that might
     * not be expressible in a response, but which then should be surfaced to the user
     */
    @JvmStatic
    fun <T> SuccessOrFailure<T>.rejectIfNot(
      isSuccessful: (T) -> Boolean
    ): SuccessOrFailure<T> {
      // A success that fails the check becomes a ShowFailure around Okay.Rejected with the same
      // payload and headers, which makes it non-retryable. Failures and passing successes are
      // returned unchanged.
      return if (this is HandleSuccess && !isSuccessful(response)) {
        ReceivedResponse.Okay.Rejected<T>(response).let {
          it.responseHeaders = this.responseHeaders
          it.toSuccessOrFailure()
        }
      } else {
        this
      }
    }

    fun <T> SuccessOrFailure<T>.rejectIf(isFailure: (T) -> Boolean): SuccessOrFailure<T> {
      return rejectIfNot { !isFailure(it) }
    }
  }
}

/**
 * HandleSuccess takes only the payload, so the headers are attached afterwards.
 */
fun <T> ReceivedResponse<T>.toSuccessOrFailure(): SuccessOrFailure<T> {
  return if (this is Okay.Accepted) {
    HandleSuccess<T>(response)
        .also { it.responseHeaders = this.responseHeaders }
  } else {
    ShowFailure(this)
  }
}

fun <T> Single<out SuccessOrFailure<T>>.retryExponentialBackoff(
  numRetries: Int,
  delay: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): Single<SuccessOrFailure<T>> {
  // Throwing turns a retryable failure into an error that retryWhen can react to. Successes and
  // non-retryable failures flow through untouched.
  return map { successOrFailure ->
    if (successOrFailure is ShowFailure && successOrFailure.retryable) {
      throw ShowFailureRetryException(successOrFailure)
    }
    return@map successOrFailure
  }
      .retryWhen(
          Rx2RetryStrategies.exponentialBackoffThenErrorFlowable(numRetries, delay, timeUnit, scheduler) {
            // Only the exception thrown above triggers a resubscription. Any other error ends the
            // retries and reaches onErrorReturn.
            it is ShowFailureRetryException
          }
      )
      .onErrorReturn {
        // After the last retry, the final retryable failure is emitted as a normal value rather
        // than an error. Other errors are rethrown.
        if (it is ShowFailureRetryException) {
          @Suppress("UNCHECKED_CAST")
          it.showFailure as ShowFailure<T>
        } else {
          throw it
        }
      }
}
