/*
 * Builds responses that count any received body as a success, either around a real call's factory
 * or, through the lambda constructor, around a factory that makes the body locally with no
 * network. Every receiving path of the local factory goes through blocking, so each request runs
 * the body function again.
 */
package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.toSuccessOrFailure
import io.reactivex.Single

/** A response whose every received body counts as a success. */
class AcceptedResponse<R : Any>(factory: Factory<R>) : StandardResponse<R>(factory) {
  /** A response already at hand, made by [response] when it is received, with no server call. */
  constructor(response: () -> R) : this(ImmediateFactory(response))

  /**
   * Because the class is final, this judge is the only one its factories are ever given.
   */
  override fun isSuccessful(response: R): Boolean = true

  private class ImmediateFactory<R : Any>(private val response: () -> R) : Factory<R> {
    override fun blocking(successOrFailure: (R) -> Boolean): ReceivedResponse<R> {
      val body = response()
      // The judge here is always AcceptedResponse's isSuccessful, so this class always yields
      // Accepted and never reaches Rejected.
      return if (successOrFailure(body)) {
        ReceivedResponse.Okay.Accepted(body)
      } else {
        ReceivedResponse.Okay.Rejected(body)
      }
    }

    /**
     * fromCallable waits for subscription to run response(), and runs it again for each new
     * subscriber.
     */
    override fun receivedResponse(successOrFailure: (R) -> Boolean): Single<ReceivedResponse<R>> =
      Single.fromCallable { blocking(successOrFailure) }

    override fun successOrFailure(successOrFailure: (R) -> Boolean): Single<SuccessOrFailure<R>> =
      receivedResponse(successOrFailure).map { it.toSuccessOrFailure() }

    override fun blockingSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<R> =
      blocking(successOrFailure).toSuccessOrFailure()

    override suspend fun awaitSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<R> =
      blocking(successOrFailure).toSuccessOrFailure()

    override suspend fun awaitReceivedResponse(successOrFailure: (R) -> Boolean): ReceivedResponse<R> =
      blocking(successOrFailure)
  }
}
