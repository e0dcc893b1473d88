/*
 * Wires the SDK's network layer for dependency injection: one app-scoped Retrofit on an OkHttp
 * client with the OAuth interceptor, from which every service interface here is created. It also
 * provides the account status source and a Gson for Wire messages. Service bindings are unscoped,
 * so each injection calls retrofit.create again, but all of them share the single Retrofit and its
 * client. The account status binding is scoped, so its source is picked once.
 */
package com.squareup.sdk.mobilepayments.services

import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ExclusionStrategy
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.gson.WireGson
import com.squareup.mri.MRIService
import com.squareup.qrpushpayments.service.PushPaymentService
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
import com.squareup.services.payment.ConnectV2PaymentService
import com.squareup.wire.Message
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
  /**
   * Retrofit tries call adapters and converters in the order they were added and takes the first
   * that accepts a type. Gson accepts any type, so it must stay last, or it would take proto
   * bodies away from Wire. The call adapter gets the main scheduler, the main and computation
   * contexts, and sessionExpiredHandler::onSessionExpired as its session-expired callback.
   */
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

  /**
   * Each create builds a new proxy over the shared Retrofit; the interface's annotated methods
   * supply paths and queries, resolved against the base URL.
   */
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

  @Provides
  fun provideConnectV2PaymentService(retrofit: Retrofit): ConnectV2PaymentService =
    retrofit.create(ConnectV2PaymentService::class.java)

  @Provides
  fun providePushPaymentService(retrofit: Retrofit): PushPaymentService =
    retrofit.create(PushPaymentService::class.java)

  // The three FeliCa services differ only in how long the client waits for the e-money centre;
  // the SDK's one client serves them all.
  @Provides
  fun provideFelicaShortTimeoutService(retrofit: Retrofit): FelicaShortTimeoutService =
    retrofit.create(FelicaShortTimeoutService::class.java)

  @Provides
  fun provideFelicaMediumTimeoutService(retrofit: Retrofit): FelicaMediumTimeoutService =
    retrofit.create(FelicaMediumTimeoutService::class.java)

  @Provides
  fun provideFelicaLongTimeoutService(retrofit: Retrofit): FelicaLongTimeoutService =
    retrofit.create(FelicaLongTimeoutService::class.java)

  /** Writes Wire messages as JSON objects of their proto fields (the message base class's own state left out). */
  @Provides
  @WireGson
  @SingleIn(AppScope::class)
  fun provideWireGson(): Gson =
    GsonBuilder()
      .setExclusionStrategies(object : ExclusionStrategy {
        // Matches only fields declared on Message itself, whatever the subclass; fields the
        // generated subclass declares are still written.
        override fun shouldSkipField(f: FieldAttributes) = f.declaringClass == Message::class.java
        // No class is skipped whole, so nested messages are written too, each with its
        // Message-declared fields dropped by the rule above.
        override fun shouldSkipClass(clazz: Class<*>) = false
      })
      .create()
}
