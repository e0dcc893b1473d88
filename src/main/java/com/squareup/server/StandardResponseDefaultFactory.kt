/*
 * Runs a Retrofit call on behalf of a StandardResponse in three ways: as an Rx Single, as a
 * suspending call, or blocking on the caller's thread. Each path clones the stored call before
 * running it, so one factory can be run any number of times. Successful responses are handed to
 * ReceivedResponseHelper.accept, unsuccessful ones are converted with the Retrofit instance,
 * declared type and annotations, and an IOException becomes NetworkError. The SuccessOrFailure
 * variants also report an expired session, through mainScheduler or mainContext. Instances are
 * built through createStandardResponse, which passes the factory to the given constructor.
 */
package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponseHelper
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.toSuccessOrFailure
import io.reactivex.Scheduler
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Underlying implementation of [StandardResponse.Factory] created by default.
 */
internal class StandardResponseDefaultFactory<R : Any> private constructor(
  private val mainScheduler: Scheduler,
  private val mainContext: CoroutineContext,
  private val computationContext: CoroutineContext,
  private val networkResponseType: Type,
  private val retrofit: Retrofit,
  private val annotations: Array<Annotation>,
  private val call: Call<R>,
  internal val sessionExpiredHandler: SessionExpiredHandler
) : StandardResponse.Factory<R> {

  /**
   * The coroutine starts in mainContext, and awaitReceivedResponse moves only the network step
   * onto computationContext.
   */
  override fun receivedResponse(successOrFailure: (R) -> Boolean) = rxSingle(mainContext) {
    awaitReceivedResponse(successOrFailure)
  }

  override fun successOrFailure(successOrFailure: (R) -> Boolean) =
      rxSingle(mainContext) {
        awaitSuccessOrFailure(successOrFailure)
      }

  override fun blocking(successOrFailure: (R) -> Boolean): ReceivedResponse<R> {
    // A Retrofit call can execute only once, so a clone is executed and the stored call stays
    // unused and reusable.
    val callCopy = call.clone()
    return try {
      // Runs on the calling thread, unlike the await path, which switches to computationContext.
      val response = callCopy.execute()
      var body = response.body()

      if (response.isSuccessful) {
        if (body == null) {
          // A successful response.body() is null for 204 and 205 responses.
          // In order to enforce type safety, we insist on these responses being
          // wrapped in an Optional.empty()
          val isNoContent = response.code() in 204..205
          if (isNoContent) {
            // If the declared type is Optional<Foo>, this check passes. If it is plain Foo, it
            // throws IllegalArgumentException, which the IOException catch below does not handle,
            // so the exception reaches the caller.
            require(networkResponseType is ParameterizedType && networkResponseType.rawType == Optional::class.java) {
              "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional."
            }
            // The cast is unchecked, but the check above guarantees that R is an Optional type.
            body = Optional.empty<Any>() as R
          }
        }

        val effectiveHeaders = ReceivedResponseHelper.effectiveHeaders(response)
        // A null body with a success code outside 204..205, such as 200, fails here with
        // IllegalArgumentException rather than becoming an error value.
        requireNotNull(body) {
          "The body should not be null. If it's nullable, then consider using Optional for your response type."
        }
        ReceivedResponseHelper.accept(successOrFailure, body, effectiveHeaders)
      } else {
        // Error bodies are decoded with the same Retrofit converters, declared type and
        // annotations as the call.
        ReceivedResponseHelper.fromUnsuccessfulResponse<R>(response, retrofit, networkResponseType, annotations)
      }
    } catch (e: IOException) {
      // Only IOException is mapped to NetworkError; other exceptions pass through.
      ReceivedResponse.Error.NetworkError
    }
  }

  override fun blockingSuccessOrFailure(
    successOrFailure: (R) -> Boolean
  ): SuccessOrFailure<R> {
    val response = blocking(successOrFailure)
    if (response is ReceivedResponse.Error.SessionExpired) {
      // The handler is posted to mainScheduler because blocking may run off the main thread.
      // Unlike awaitSuccessOrFailure, the SessionExpired result is still returned to the caller.
      mainScheduler.scheduleDirect {
        sessionExpiredHandler.postSessionExpired()
      }
    }
    return response.toSuccessOrFailure()
  }

  companion object {
    /**
     * The constructor is invoked reflectively with the factory as its single argument, and any
     * reflection failure propagates to the caller.
     */
    fun <R : Any, S : StandardResponse<R>> createStandardResponse(
      constructor: Constructor<S>,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      networkResponseType: Type,
      retrofit: Retrofit,
      annotations: Array<Annotation>,
      call: Call<R>,
      sessionExpiredHandler: SessionExpiredHandler
    ): S =
        constructor.newInstance(
            StandardResponseDefaultFactory(
                mainScheduler,
                mainContext,
                computationContext,
                networkResponseType,
                retrofit,
                annotations,
                call,
                sessionExpiredHandler
            )
        )
  }

  override suspend fun awaitSuccessOrFailure(
    successOrFailure: (R) -> Boolean
  ): SuccessOrFailure<R> {
    val response = awaitReceivedResponse(successOrFailure)
    if (response is ReceivedResponse.Error.SessionExpired) {
      // Report the expired session on the main context, then suspend for good.
      return coroutineScope {
        withContext(mainContext) {
          sessionExpiredHandler.postSessionExpired()
        }

        // Suspends until the coroutine is cancelled, so a caller of awaitSuccessOrFailure never
        // receives a SessionExpired result.
        suspendCancellableCoroutine<SuccessOrFailure<R>> {
          // we never come back from this!
        }
      }
    }

    return response.toSuccessOrFailure()
  }

  /**
   * Runs the call on [computationContext] and returns the result in the caller's context.
   */
  override suspend fun awaitReceivedResponse(
    successOrFailure: (R) -> Boolean
  ): ReceivedResponse<R> {
    // Only an IOException from the network step is caught here, and the early return skips all
    // body handling.
    val asyncResponse = try {
      // Execute the network call on the computation context.
      withContext(computationContext) { call.clone().awaitResponse() }
    } catch (e: IOException) {
      return ReceivedResponse.Error.NetworkError
    }

    // A second catch maps an IOException raised while building the result, for example while
    // converting an error body, to NetworkError as well.
    return try {
      if (asyncResponse.isSuccessful) {
        var body = asyncResponse.body()

        if (body == null) {
          // These are the same 204/205 rules as in blocking; keep the two paths in step when
          // changing either.
          val isNoContent = asyncResponse.code() in 204..205
          if (isNoContent) {
            require(networkResponseType is ParameterizedType && networkResponseType.rawType == Optional::class.java) {
              "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional."
            }
            body = Optional.empty<Any>() as R
          }
        }

        val effectiveHeaders = ReceivedResponseHelper.effectiveHeaders(asyncResponse)
        requireNotNull(body) {
          "The body should not be null. If it's nullable, then consider using Optional for your response type."
        }
        return ReceivedResponseHelper.accept(successOrFailure, body, effectiveHeaders)
      } else {
        ReceivedResponseHelper.fromUnsuccessfulResponse(asyncResponse, retrofit, networkResponseType, annotations)
      }
    } catch (e: IOException) {
      ReceivedResponse.Error.NetworkError
    }
  }
}
