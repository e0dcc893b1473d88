package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import com.squareup.ReaderSdkApplicationId
import com.squareup.crash.CrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.environment.ProductionEnvironment
import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.thread.Main
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import com.squareup.sdk.mobilepayments.settings.Environment as SettingsEnvironment

/**
 * The SDK's app graph: everything contributed to AppScope, plus what only the host gives (the
 * application, the application id, the crash reporter, the service provider) and the threads and
 * environment the SDK runs with. It hands out the public managers (ManagerFactory).
 */
@DependencyGraph(AppScope::class)
internal interface MobilePaymentsSdkComponent : CommonMobilePaymentsSdkComponent, ManagerFactory {
  @DependencyGraph.Factory
  fun interface Factory {
    fun create(
      @Provides application: Application,
      @Provides @ReaderSdkApplicationId applicationId: String,
      @Provides crashReporter: CrashReporter,
      @Provides appServiceProvider: AppServiceProvider,
    ): MobilePaymentsSdkComponent
  }

  @Provides
  fun provideResources(application: Application): Resources = application.resources

  @Provides
  fun provideDefaultLocale(): Locale = Locale.getDefault()

  /** Application ids of Square's sandbox start with "sandbox-"; the others are production's. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideEnvironment(application: Application, @ReaderSdkApplicationId applicationId: String): Environment =
    if (applicationId.startsWith(SANDBOX_PREFIX)) SandboxEnvironment(applicationId, application)
    else ProductionEnvironment(applicationId)

  @Provides
  fun provideSettingsEnvironment(environment: Environment): SettingsEnvironment =
    if (environment.isSandbox) SettingsEnvironment.SANDBOX else SettingsEnvironment.PRODUCTION

  /** The SDK posts to the app's main thread through one poster, whichever name a caller asks for. */
  @Provides @UiThreadHandler
  fun provideUiThreadHandler(poster: MessagePoster): MessagePoster = poster

  @Provides @Main
  fun provideMainScheduler(): Scheduler = Handler(Looper.getMainLooper()).let { main -> Schedulers.from { main.post(it) } }

  @Provides @Main
  fun provideMainContext(): CoroutineContext = Dispatchers.Main

  @Provides @Computation
  fun provideComputationScheduler(): Scheduler = Schedulers.computation()

  @Provides @Computation
  fun provideComputationContext(): CoroutineContext = Dispatchers.Default

  @Provides @IO
  fun provideIoScheduler(): Scheduler = Schedulers.io()

  @Provides @IO
  fun provideIoContext(): CoroutineContext = Dispatchers.IO
}

/** Application ids of Square's sandbox start with this. */
private const val SANDBOX_PREFIX = "sandbox-"
