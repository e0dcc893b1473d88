/*
 * Provides the app-wide StandardResponseFactory, handing out new standard-response adapter and
 * converter factories on request.
 */
package com.squareup.receiving.retrofit

import com.squareup.server.SessionExpiredHandler

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

import io.reactivex.Scheduler

import kotlin.coroutines.CoroutineContext

import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Metro binds this object as the StandardResponseFactory in AppScope.
 */
@ContributesBinding(AppScope::class)
object StandardResponseFactoryImpl : StandardResponseFactory {
  override fun createAdapter(
    mainScheduler: Scheduler,
    mainContext: CoroutineContext,
    computationContext: CoroutineContext,
    sessionExpiredHandler: SessionExpiredHandler
  ): CallAdapter.Factory {
    // Each call builds a new factory that holds the given schedulers, contexts and handler, with
    // nothing cached.
    return StandardResponseCallAdapterFactory(
      mainScheduler,
      mainContext,
      computationContext,
      sessionExpiredHandler
    )
  }

  override fun createConverter(): Converter.Factory {
    return StandardResponseConverterFactory()
  }
}
