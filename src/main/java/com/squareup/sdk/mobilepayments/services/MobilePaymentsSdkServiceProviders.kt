package com.squareup.sdk.mobilepayments.services

import com.squareup.mri.MRIService
import com.squareup.receiving.retrofit.StandardResponseFactory
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkEnvironmentProviders
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.account.status.MobilePaymentsSdkAccountStatusService
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import com.squareup.thread.Computation
import com.squareup.thread.Main
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.wire.WireConverterFactory

/**
 * How the SDK's services reach Square's servers: one HTTP client that signs requests with the
 * seller's OAuth token, and Retrofit at the environment's server address.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object MobilePaymentsSdkServiceProviders {
  @Provides
  @SingleIn(AppScope::class)
  fun provideRetrofit(
    environment: Environment,
    oAuthInterceptor: MobilePaymentsSdkOAuthInterceptor,
    standardResponseFactory: StandardResponseFactory,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    sessionExpiredHandler: MobilePaymentsSdkSessionExpiredHandler,
  ): Retrofit =
    Retrofit.Builder()
      .baseUrl(MobilePaymentsSdkEnvironmentProviders.serverUrl(environment))
      .client(OkHttpClient.Builder().addInterceptor(oAuthInterceptor).build())
      // StandardResponse calls (the flag services) first; their bodies are protos, the others JSON.
      .addCallAdapterFactory(
        standardResponseFactory.createAdapter(mainScheduler, mainContext, computationContext, sessionExpiredHandler::onSessionExpired)
      )
      .addConverterFactory(standardResponseFactory.createConverter())
      .addConverterFactory(WireConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create())
      .build()

  @Provides
  fun provideCatalogService(retrofit: Retrofit): CatalogService =
    retrofit.create(CatalogService::class.java)

  @Provides
  fun provideQueuebertService(retrofit: Retrofit): QueuebertService =
    retrofit.create(QueuebertService::class.java)

  @Provides
  fun provideMRIService(retrofit: Retrofit): MRIService = retrofit.create(MRIService::class.java)

  @Provides
  fun provideAccountStatusService(retrofit: Retrofit): MobilePaymentsSdkAccountStatusService =
    retrofit.create(MobilePaymentsSdkAccountStatusService::class.java)

  /** The environment's own account status (the sandbox answers it itself), else Square's server. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideAccountStatusInfoService(
    environment: Environment,
    server: () -> RealAccountStatusInfoService,
  ): AccountStatusInfoService = environment.provideAccountStatusInfoService() ?: server()
}
