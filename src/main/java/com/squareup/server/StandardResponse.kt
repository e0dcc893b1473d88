package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import java.lang.reflect.Constructor

/**
 * A server call's response as Retrofit services return it: each way of receiving it runs the call
 * through [factory] and judges a received body with [isSuccessful].
 */
abstract class StandardResponse<R : Any>(private val factory: Factory<R>) {
  /** Whether a received [response] body counts as a success. */
  abstract fun isSuccessful(response: R): Boolean

  fun receivedResponse(): Single<ReceivedResponse<R>> = factory.receivedResponse(::isSuccessful)

  fun successOrFailure(): Single<SuccessOrFailure<R>> = factory.successOrFailure(::isSuccessful)

  fun blocking(): ReceivedResponse<R> = factory.blocking(::isSuccessful)

  fun blockingSuccessOrFailure(): SuccessOrFailure<R> = factory.blockingSuccessOrFailure(::isSuccessful)

  suspend fun awaitSuccessOrFailure(): SuccessOrFailure<R> = factory.awaitSuccessOrFailure(::isSuccessful)

  suspend fun awaitReceivedResponse(): ReceivedResponse<R> = factory.awaitReceivedResponse(::isSuccessful)

  /** Runs the call; [successOrFailure] judges a received body. */
  interface Factory<R : Any> {
    fun receivedResponse(successOrFailure: (R) -> Boolean): Single<ReceivedResponse<R>>

    fun successOrFailure(successOrFailure: (R) -> Boolean): Single<SuccessOrFailure<R>>

    fun blocking(successOrFailure: (R) -> Boolean): ReceivedResponse<R>

    fun blockingSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<R>

    suspend fun awaitSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<R>

    suspend fun awaitReceivedResponse(successOrFailure: (R) -> Boolean): ReceivedResponse<R>
  }
}

/** Told when the server answers that the session has expired. */
fun interface SessionExpiredHandler {
  fun postSessionExpired()
}

/** The public constructor of [responseType] that takes a [StandardResponse.Factory] alone, if any. */
@Suppress("UNCHECKED_CAST")
fun <S : StandardResponse<*>> findConstructor(responseType: Class<S>): Constructor<S>? =
  responseType.constructors.firstOrNull { constructor ->
    constructor.parameterTypes.singleOrNull() == StandardResponse.Factory::class.java
  } as Constructor<S>?
