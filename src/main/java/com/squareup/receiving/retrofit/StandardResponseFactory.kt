package com.squareup.receiving.retrofit

import com.squareup.server.SessionExpiredHandler

import io.reactivex.Scheduler

import kotlin.coroutines.CoroutineContext

import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Supplies the Retrofit adapter and converter factories used for standard response objects.
 */
interface StandardResponseFactory {
  /**
   * Create the Retrofit CallAdapter to adapt an API response to a standard response object
   *
   * For a more in depth explanation, see [StandardResponseCallAdapterFactory]
   *
   * @param mainScheduler Rx scheduler
   * @param mainContext Coroutine context
   * @param computationContext Coroutine context
   * @return a new [CallAdapter.Factory]
   */
  fun createAdapter(
    mainScheduler: Scheduler,
    mainContext: CoroutineContext,
    computationContext: CoroutineContext,
    sessionExpiredHandler: SessionExpiredHandler
  ): CallAdapter.Factory


  /**
   * Create the Retrofit Converter to convert an API response string json payload to a Java object
   *
   * For a more in depth explanation, see [StandardResponseConverterFactory]
   *
   * @return a new [Converter.Factory]
   */

  fun createConverter(): Converter.Factory
}
