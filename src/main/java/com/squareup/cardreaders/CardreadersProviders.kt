/*
 * Supplies the reader stack's dependencies to the Metro graph: the CardreadersProviders object
 * builds concrete values, and the CardreadersBindings interface maps interfaces to their real
 * implementations. The @Lcr handler runs on its own started HandlerThread and backs the @Lcr
 * coroutine context, which FeatureHolderFactory then uses with a SupervisorJob scope, so all
 * native reader work shares that thread and one failed child does not cancel the others. Stored
 * reader data is spread over three SharedPreferences files, named by the private constants at the
 * end. Minesweeper pieces depend on each other: the ticket takes a function that returns the
 * MsFactory, so the factory is looked up only when the ticket asks for the minesweeper.
 */
package com.squareup.cardreaders

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.google.gson.Gson
import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.FeatureHolderFactory
import com.squareup.cardreader.LcrNatives
import com.squareup.cardreader.NativeCardReaderConstants
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.ReaderFeatureFlagsService
import com.squareup.cardreader.ReportCoredumpService
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cdx.cardreaderpayments.PaymentStateBridge
import com.squareup.cdx.payment.PaymentState
import com.squareup.cdx.payment.PaymentStateFlow
import com.squareup.btscan.RealBluetoothUtils
import com.squareup.cardreaders.hostid.HostIdController
import com.squareup.cardreaders.hostid.RealHostIdController
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.gson.SimpleGson
import com.squareup.metron.logger.MetronLogger
import com.squareup.ms.MinesweeperExecutorService
import com.squareup.ms.MinesweeperHelper
import com.squareup.ms.MinesweeperService
import com.squareup.ms.MinesweeperTicket
import com.squareup.ms.RealMinesweeperTicket
import com.squareup.ms.Ms
import com.squareup.ms.MsEnablement
import com.squareup.ms.MsFactory
import com.squareup.ms.NoopMinesweeper
import com.squareup.ms.RealMinesweeperLogger
import com.squareup.ms.RealMsFactory
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.thread.executor.RealMainThread
import com.squareup.server.DamagedReaderService
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.InstallationId
import com.squareup.thread.Main
import com.squareup.tmn.TmnTimings
import com.squareup.workflow1.RuntimeConfigOptions
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * What the reader stack's classes take and none of its classes provides: its services (the real
 * ones), the secure session keystore, the payment state that each reader's readiness watches.
 */
@ContributesTo(AppScope::class)
@BindingContainer
internal object CardreadersProviders {
  @Provides
  fun provideSecureSessionService(@RealService service: SecureSessionService): SecureSessionService = service

  @Provides
  fun provideFirmwareUpdateService(@RealService service: FirmwareUpdateService): FirmwareUpdateService = service

  /**
   * Same unqualified re-exposure, for damaged reader reports.
   */
  @Provides
  fun provideDamagedReaderService(@RealService service: DamagedReaderService): DamagedReaderService = service

  /**
   * Same unqualified re-exposure, for coredump reports.
   */
  @Provides
  fun provideReportCoredumpService(@RealService service: ReportCoredumpService): ReportCoredumpService = service

  @Provides
  @SingleIn(AppScope::class)
  fun provideReaderFeatureFlagsService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): ReaderFeatureFlagsService = serviceCreator.create(ReaderFeatureFlagsService::class.java)

  /** One keystore, made when a reader first reads or writes its cached session. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideSecureSessionKeystore(factory: SecureSessionKeystoreFactory): SecureSessionKeystore =
    factory.create()

  @Provides
  @PaymentStateFlow
  fun providePaymentStateFlow(bridge: PaymentStateBridge): StateFlow<PaymentState> = bridge.paymentState

  /** The paired Bluetooth readers, kept as JSON. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideSavedCardreadersPreference(
    application: Application,
    @SimpleGson gson: Gson
  ): Preference<SavedCardreaders> =
    RxSharedPreferences.create(application.getSharedPreferences(CARDREADERS_PREFERENCES, Context.MODE_PRIVATE))
      .getObject(
        SAVED_CARDREADERS_KEY,
        SavedCardreaders(),
        object : Preference.Converter<SavedCardreaders> {
          // Parses the stored JSON with the same @SimpleGson instance that serialize uses; Gson
          // throws if the stored string is malformed JSON. When the key is absent, the preference
          // falls back to the empty SavedCardreaders() passed above.
          override fun deserialize(serialized: String): SavedCardreaders =
            gson.fromJson(serialized, SavedCardreaders::class.java)

          // Must write a format that deserialize can read back, since both sides share one Gson
          // and one class.
          override fun serialize(value: SavedCardreaders): String = gson.toJson(value)
        }
      )

  /**
   * A separate preferences file from the saved readers file; renaming READER_NICKNAME_PREFERENCES
   * would leave the nicknames already stored unreachable.
   */
  @Provides
  @ReaderNicknamePreferences
  fun provideReaderNicknamePreferences(application: Application): SharedPreferences =
    application.getSharedPreferences(READER_NICKNAME_PREFERENCES, Context.MODE_PRIVATE)

  /**
   * Same pattern as the nicknames provider, in its own file named by
   * READER_SERIAL_NUMBER_PREFERENCES.
   */
  @Provides
  @ReaderStoredSerialNumbers
  fun provideReaderStoredSerialNumbers(application: Application): SharedPreferences =
    application.getSharedPreferences(READER_SERIAL_NUMBER_PREFERENCES, Context.MODE_PRIVATE)

  /** The reader library's own log lines aren't forwarded. */
  @Provides
  @NativeLoggingEnabled
  fun provideNativeLoggingEnabled(): Boolean = false

  /** The native reader library runs on a thread of its own. */
  @Provides
  @Lcr
  @SingleIn(AppScope::class)
  fun provideLcrHandler(): Handler = Handler(HandlerThread("Lcr").apply { start() }.looper)

  @Provides
  @Lcr
  @SingleIn(AppScope::class)
  fun provideLcrContext(@Lcr lcrHandler: Handler): CoroutineContext = lcrHandler.asCoroutineDispatcher("Lcr")

  /** Reader outputs reach the app on its main thread. */
  @Provides
  @Pos
  fun providePosHandler(): Handler = Handler(Looper.getMainLooper())

  /** TMN payments' outputs have a thread of their own. */
  @Provides
  @Tmn
  @SingleIn(AppScope::class)
  fun provideTmnHandler(): Handler = Handler(HandlerThread("Tmn").apply { start() }.looper)

  /** Whether the embedded reader (tap to pay) may be used; on until the device's settings turn it off. */
  @Provides
  @EcrEnabled
  fun provideEcrEnabled(preferences: DeviceSettingsPreferences): Preference<Boolean> =
    preferences.getBoolean(ECR_ENABLED_KEY, true)

  /**
   * A single instance for the whole app scope, so FeatureHolderFactory and any other consumer
   * share the same cache contents.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideEcrCustomTmsCache(): EcrCustomTmsCache = EcrCustomTmsCache()

  /** The reader features, over the reader library's entry points ([LcrNatives]). */
  @Provides
  @SingleIn(AppScope::class)
  fun provideFeatureHolderFactory(
    natives: LcrNatives,
    @Lcr lcrContext: CoroutineContext,
    tmnTimings: TmnTimings,
    features: SharedBuyerFeatures,
    environmentResolver: EnvironmentResolver,
    ecrCustomTmsCache: EcrCustomTmsCache,
    ecrAudioPlayer: EcrAudioPlayer,
    @InstallationId installationId: String,
    minesweeperTicket: MinesweeperTicket,
  ): FeatureHolderFactory = FeatureHolderFactory(
    natives = natives,
    lcrScope = CoroutineScope(SupervisorJob() + lcrContext),
    lcrContext = lcrContext,
    tmnTimings = tmnTimings,
    features = features,
    environmentResolver = environmentResolver,
    ecrCustomTmsCache = ecrCustomTmsCache,
    ecrAudioPlayer = ecrAudioPlayer,
    installationId = installationId,
    minesweeperTicket = minesweeperTicket,
  )

  /** Each reader workflow runtime runs on the main thread with workflow1's default options. */
  @Provides
  fun provideCardreaderRuntimeWorkflowConfiguration(
    @Main mainContext: CoroutineContext
  ): CardreaderRuntimeWorkflowConfiguration = object : CardreaderRuntimeWorkflowConfiguration {
    // The workflowName is ignored, so every reader workflow, whatever its name, gets the same
    // main-thread context, default options and no interceptors.
    override fun getConfiguration(workflowName: String) =
      CardreaderRuntimeWorkflowConfiguration.Config(
        coroutineContext = mainContext,
        runtimeConfigOptions = RuntimeConfigOptions.DEFAULT_CONFIG,
        interceptors = emptyList()
      )
  }

  /** A remote reader is the one reader on the other device, under the default name. */
  @Provides
  fun provideCardreaderIdentifierProvider(): CardreaderIdentifierProvider =
    object : CardreaderIdentifierProvider {
      // The readerSupportType is ignored, and the same DEFAULT_RPC_BRAN_IDENTIFIER is returned for
      // DEFAULT, UNSUPPORTED and NFC_BADGE_READING_ONLY.
      override fun getRemoteIdentifier(readerSupportType: CardreaderSupportType) =
        CardreaderIdentifierProvider.DEFAULT_RPC_BRAN_IDENTIFIER
    }

  /**
   * checkNotNull throws IllegalStateException when the system gives no BluetoothManager, so the
   * failure happens when this is injected, not when Bluetooth is first used.
   */
  @Provides
  fun provideBluetoothManager(application: Application): BluetoothManager =
    checkNotNull(application.getSystemService(BluetoothManager::class.java))

  /**
   * Minesweeper (the device-integrity checker that the readers' features consult), started once the
   * reader libraries are loaded; until then, and while it is switched off, the no-op one answers.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideMsFactory(
    application: Application,
    dataListener: MinesweeperHelper,
    libraryLoader: LibraryLoader,
    metronLogger: MetronLogger,
    msEnablement: MsEnablement,
  ): MsFactory = RealMsFactory(
    application = application,
    dataListener = dataListener,
    executorService = MinesweeperExecutorService(),
    libraryLoader = libraryLoader,
    mainThread = RealMainThread(),
    metronLogger = metronLogger,
    minesweeperLogger = RealMinesweeperLogger(metronLogger),
    ms = Ms(),
    minesweeper = NoopMinesweeper,
    msEnablement = msEnablement
  )

  /**
   * Built the same way as the feature flags service, once per app scope, by the authenticated
   * service creator.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideMinesweeperService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): MinesweeperService = serviceCreator.create(MinesweeperService::class.java)

  /** The sealed ticket that Minesweeper's server frames renew, kept in the app's files. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideMinesweeperTicket(
    application: Application,
    msFactory: () -> MsFactory,
    metronLogger: MetronLogger,
  ): MinesweeperTicket = RealMinesweeperTicket(application.filesDir, { msFactory().getMinesweeper() }, metronLogger)

  /**
   * The file that holds the saved readers JSON under SAVED_CARDREADERS_KEY; changing either name
   * would make already stored readers unreadable.
   */
  private const val CARDREADERS_PREFERENCES = "cardreaders"
  /**
   * The key read from DeviceSettingsPreferences; while it is unset, the embedded reader counts as
   * enabled.
   */
  private const val ECR_ENABLED_KEY = "ecr_enabled"
  /**
   * The key of the saved readers JSON inside the CARDREADERS_PREFERENCES file.
   */
  private const val SAVED_CARDREADERS_KEY = "saved_cardreaders"
  /**
   * The name of the nicknames file.
   */
  private const val READER_NICKNAME_PREFERENCES = "reader_nicknames"
  /**
   * The name of the serial numbers file.
   */
  private const val READER_SERIAL_NUMBER_PREFERENCES = "reader_serial_numbers"
}

/** The reader stack's own implementations of its factories. */
@ContributesTo(AppScope::class)
@BindingContainer
internal interface CardreadersBindings {
  /**
   * Binds declares only the mapping and has no body; the graph constructs the Factory itself and
   * hands it out wherever the interface is requested.
   */
  @Binds
  fun bindStoreAndForwardSecureSessionWorkflowFactory(
    factory: RealStoreAndForwardSecureSessionWorkflow.Factory
  ): StoreAndForwardSecureSessionWorkflowFactory

  /**
   * Every CardreaderStore user, including the saved readers preference's readers and writers,
   * receives RealCardreaderStore.
   */
  @Binds
  fun bindCardreaderStore(store: RealCardreaderStore): CardreaderStore

  /**
   * Host ids are requested through the interface and served by RealHostIdController.
   */
  @Binds
  fun bindHostIdController(controller: RealHostIdController): HostIdController

  /**
   * Classes that send reader messages get RealCardreaderMessenger through this binding.
   */
  @Binds
  fun bindCardreaderMessenger(messenger: RealCardreaderMessenger): CardreaderMessenger

  /**
   * The constants interface resolves to the native-backed implementation.
   */
  @Binds
  fun bindCardReaderConstants(constants: NativeCardReaderConstants): CardReaderConstants

  /**
   * BluetoothUtils resolves to RealBluetoothUtils from the btscan package, not to an
   * implementation in com.squareup.cardreader.
   */
  @Binds
  fun bindBluetoothUtils(utils: RealBluetoothUtils): BluetoothUtils
}
