package com.squareup.sdk.mobilepayments

import android.app.Application
import android.location.LocationManager
import android.content.res.Resources
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.squareup.ReaderSdkApplicationId
import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.workflow.availability.stableeventhandlers.StableEventHandlersAvailability
import com.squareup.workflow.pos.RealWorkflowInternalsTracerProvider
import com.squareup.workflow.pos.WorkflowInternalsTracerProvider
import com.squareup.workflow.visualizer.WorkflowVisualizerTracer
import com.squareup.workflow1.tracing.WorkflowRuntimeTracer
import com.squareup.android.activity.ActivityListener
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.RealCardreaders
import com.squareup.crash.CrashInfoProvider
import com.squareup.crash.CrashReporter
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.environment.ProductionEnvironment
import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import com.squareup.thread.AudioThread
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.thread.Main
import com.squareup.thread.SerialComputation
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.userjourney.metadata.RealUserJourneyMetadataPlugin
import com.squareup.util.Data
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.SwipeBus
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import mortar.Scoped
import com.squareup.sdk.mobilepayments.settings.Environment as SettingsEnvironment

/**
 * The SDK's app graph: everything contributed to AppScope, plus what only the host gives (the
 * application, the application id, the crash reporter, the service provider) and the threads and
 * environment the SDK runs with. It hands out the public managers (ManagerFactory).
 */
// RealCardreaders' contributions are left out: provideCardreaders picks the environment's readers
// first and builds RealCardreaders only where the environment has none.
// The SDK runs no Datadog integration (no DatadogFeatureFlagsProvider, no plugin set-up that would
// collect what the plugin buffers), so the Datadog user-journey plugin is no journey listener here.
@DependencyGraph(AppScope::class, excludes = [RealCardreaders::class, RealUserJourneyMetadataPlugin::class])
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

  /** The SDK's own files (the latest location) live in the app's files directory. */
  @Provides @Data
  fun provideDataDirectory(application: Application): File = application.filesDir

  /** Amounts on the buyer-facing screens (the accessible PIN pad) read in the buyer's language. */
  @Provides
  fun provideMoneyFormatter(buyerLocaleOverride: BuyerLocaleOverride): MoneyFormatter =
    MoneyFormatter(buyerLocaleOverride::getBuyerLocale, MoneyLocaleFormatter())

  /** The PIN pad's sounds play on a thread of their own. */
  @Provides @AudioThread @SingleIn(AppScope::class)
  fun provideAudioThread(): HandlerThread = HandlerThread("Sq--PinPadAudio").apply { start() }

  @Provides
  fun provideLocationManager(application: Application): LocationManager =
    application.getSystemService(LocationManager::class.java)!!

  /** Application ids of Square's sandbox start with "sandbox-"; the others are production's. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideEnvironment(application: Application, @ReaderSdkApplicationId applicationId: String): Environment =
    if (applicationId.startsWith(SANDBOX_PREFIX)) SandboxEnvironment(applicationId, application)
    else ProductionEnvironment(applicationId)

  @Provides
  fun provideSettingsEnvironment(environment: Environment): SettingsEnvironment =
    if (environment.isSandbox) SettingsEnvironment.SANDBOX else SettingsEnvironment.PRODUCTION

  /**
   * What the host's crash reporter knows of the last run; a reporter that keeps no record of earlier
   * runs (the log-only one) knows of no crash.
   */
  @Provides
  fun provideCrashInfoProvider(crashReporter: CrashReporter): CrashInfoProvider =
    crashReporter as? CrashInfoProvider ?: object : CrashInfoProvider {
      override val processRebirthAfterCrash: Boolean = false
    }

  /**
   * The card readers that the SDK's environment gives (the sandbox's mock reader), else the SDK's
   * own reader stack (RealCardreaders), built only then.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideCardreaders(environment: Environment, readers: () -> RealCardreaders): Cardreaders =
    environment.provideCardreaders() ?: readers()

  /** The swipes of the environment's readers (the sandbox's mock reader), else the SDK's own bus. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideSwipeBus(environment: Environment): SwipeBus = environment.provideSwipeBus() ?: SwipeBus()

  /** The SDK posts to the app's main thread through one poster, whichever name a caller asks for. */
  @Provides @UiThreadHandler
  fun provideUiThreadHandler(poster: MessagePoster): MessagePoster = poster

  /**
   * The app's activities as the SDK's reader code sees them: one listener for the SDK's lifetime,
   * registered with the application while the app scope lives.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideForegroundActivityProvider(
    application: Application,
    @Main threadEnforcer: ThreadEnforcer,
  ): ForegroundActivityProvider = ActivityListener(application, threadEnforcer)

  @Provides
  @IntoSet
  @ForScope(AppScope::class)
  fun provideForegroundActivityProviderScoped(provider: ForegroundActivityProvider): Scoped = provider as Scoped

  @Provides @Main
  fun provideMainScheduler(): Scheduler = Handler(Looper.getMainLooper()).let { main -> Schedulers.from { main.post(it) } }

  @Provides @Main
  fun provideMainContext(): CoroutineContext = Dispatchers.Main

  @Provides @Computation
  fun provideComputationScheduler(): Scheduler = Schedulers.computation()

  @Provides @Computation
  fun provideComputationContext(): CoroutineContext = Dispatchers.Default

  /** One computation thread, so the work sent to it runs in order. */
  @Provides @SerialComputation @SingleIn(AppScope::class)
  fun provideSerialComputationContext(): CoroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

  @Provides @IO
  fun provideIoScheduler(): Scheduler = Schedulers.io()

  @Provides @IO
  fun provideIoContext(): CoroutineContext = Dispatchers.IO

  /** The SDK's engine state, as BootstrapHelper registers it with the app scope once that exists. */
  @Provides
  fun provideAppEngineStateReader(): AppEngineStateReader = AppEngineStateReader.fromSystemService()

  @Provides
  fun provideWorkflowInternalsTracerProvider(
    provider: RealWorkflowInternalsTracerProvider,
  ): WorkflowInternalsTracerProvider = provider

  /** The SDK's workflow runtimes run with workflow's default runtime config. */
  @Provides
  fun provideStableEventHandlersAvailability(): StableEventHandlersAvailability =
    StableEventHandlersAvailability { false }

  /** The SDK ships no workflow visualizer, so its tracer marks nothing. */
  @Provides @WorkflowVisualizerTracer
  fun provideWorkflowVisualizerTracer(): WorkflowRuntimeTracer = object : WorkflowRuntimeTracer() {}
}

/** Application ids of Square's sandbox start with this. */
private const val SANDBOX_PREFIX = "sandbox-"
