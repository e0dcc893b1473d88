/*
 * Owns the app-wide set of card readers and their lifecycle. Initialization moves from
 * NotInitialized to Initializing and then, once native libraries load, to Initialized; a load
 * failure ends in FailedToInitialize. knownCardreaders maps each identifier to a CardreaderSource
 * that runs its own workflow runner and reports back through onStatusUpdate. Each report rebuilds
 * cardreadersState from every source's current state. connectAllReaders connects the built-in
 * readers and wires subscriptions for saved readers, USB attachment, foreground changes and
 * persistence of BLE readers. The top-level helpers turn reader states into pairing states and
 * change reasons, and turn BLE scan results into identifiers.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.CompanionDeviceAssociator
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.LogFeature
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.NoChange
import com.squareup.cardreaders.Cardreaders.InitializationStatus
import com.squareup.cardreaders.Cardreaders.InitializationStatus.FailedToInitialize
import com.squareup.cardreaders.Cardreaders.InitializationStatus.Happy
import com.squareup.cardreaders.Cardreaders.InitializationStatus.Initialized
import com.squareup.cardreaders.Cardreaders.InitializationStatus.Initializing
import com.squareup.cardreaders.Cardreaders.InitializationStatus.NotInitialized
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest.AllReaders
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest.SingleReader
import com.squareup.cardreaders.hostid.HostIdController
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.ms.MsFactory
import com.squareup.thread.Main
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.rx2.mapNotNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat
import org.threeten.bp.LocalTime

/**
 * Only BLE readers stay listed while disconnected and idle; every other identifier kind returns
 * false.
 */
internal fun CardreaderIdentifier.showWhenDisconnected(): Boolean {
  return when (this) {
    is BleCardreaderIdentifier -> true
    else -> false
  }
}

/**
 * A null state is never shown. BLE readers are shown in any state, and other readers in any state
 * except Disconnected.Idle, which matches the filter in knownReaderStates.
 */
internal fun CardreaderIdentifier.shouldDisplayInState(state: Cardreader?): Boolean {
  return when {
    state == null -> false
    showWhenDisconnected() -> true
    else -> state !is Cardreader.Disconnected.Idle
  }
}

/**
 * Emits a PairingState for one BLE reader on each state update; updates that map to null are
 * dropped by mapNotNull, so the stream emits only meaningful transitions. Pairing-mode connection
 * is enabled on subscribe and disabled on completion, error or disposal.
 */
fun BehaviorRelay<Cardreaders.CardreadersState>.toPairingStateForReader(
  cardreader: BleCardreaderIdentifier,
  hostIdController: HostIdController
): BtOperationResult<Observable<PairingState>> {
  val pairingState: Observable<PairingState> = this
    .mapNotNull { state ->
      // Translate the matching reader's state into the equivalent PairingState.
      when (val reader = state.allCardreaders.firstOrNull { it.identifier == cardreader }) {
        is Cardreader.Disconnected.Idle -> {
          // A reason is turned into an Error only when the reader never got connected. For
          // example, a reason with wasConnected = true, or no reason at all, yields null and emits
          // nothing.
          reader.disconnectReason.run {
            if (this != null && wasConnected) null else this
          }?.let { reason ->
            PairingState.Error(reason.cause)
          }
        }

        is Cardreader.Connected.ConnectedMagstripe,
        is Cardreader.Connected.ConnectedSmart -> PairingState.Connected

        is Cardreader.Disconnected.Connecting ->
          PairingState.Connecting(reader.hardwareRevisionId)

        is Cardreader.Disconnected.Searching -> null
        // The reader is not in the current state yet, for example just before its source reports,
        // so nothing is emitted.
        null -> null
      }
    }
    .doOnSubscribe { hostIdController.enableConnectPairedReaderInPairingMode(cardreader) }
    .doFinally { hostIdController.disableConnectPairedReaderInPairingMode(cardreader) }

  // Always Success here; the Bluetooth checks that can fail are done by the caller before this is
  // reached.
  return BtOperationResult.Success(pairingState)
}

/**
 * Get all things that differ from the [old] [Cardreader] to the [new] one.
 */
fun findChangeReasons(old: Cardreader, new: Cardreader): Set<WhatChanged> {
  // The set keeps the order in which the checks below add entries.
  return linkedSetOf<WhatChanged>().apply {
    // Only the move from NotTampered to Tampered counts; leaving the tampered state is not
    // reported.
    if (old.tamperState() == TamperState.NotTampered &&
      new.tamperState() is TamperState.Tampered
    ) {
      add(WhatChanged.TAMPERED)
    }

    // Only errors present in new but absent from old count. For example, old {A, B} and new {B}
    // give an empty difference, so no READER_ERROR is added.
    val difference = new.errors() - old.errors()
    if (difference.isNotEmpty()) {
      add(WhatChanged.READER_ERROR)
    }

    if (old.batteryState() != new.batteryState()) {
      add(WhatChanged.BATTERY)
    }

    // Compares runtime subclasses, so any move between Cardreader subtypes, for example Connecting
    // to ConnectedSmart, counts even if nothing else changed.
    if (old.javaClass != new.javaClass) {
      add(WhatChanged.CONNECTION_STATE)
    }

    if (old.secureSessionReadiness() != new.secureSessionReadiness()) {
      add(WhatChanged.SECURE_SESSION)
    }

    if (old.fwupState() != new.fwupState()) {
      add(WhatChanged.FIRMWARE_UPDATE)
    }

    if (old.cardInserted() != new.cardInserted()) {
      add(WhatChanged.CARD_PRESENCE)
    }

    if (old.name != new.name) {
      add(WhatChanged.READER_NICKNAME)
    }

    if (old.connectionSignalStrength() != new.connectionSignalStrength()) {
      add(WhatChanged.CONNECTION_QUALITY)
    }
  }.toSet()
}

/**
 * Map a [BtOperationResult] of [DiscoveredDevice]s from the device to a list of
 * [BleCardreaderIdentifier]s.
 */
fun BleCardreaderScanner.discoverBleCardreaders(
  timeoutMillis: Int
): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> {
  val result = startSearch(timeoutMillis)

  return when (result) {
    is BtOperationResult.Success -> {
      BtOperationResult.Success(
        results = result.results.map {
          // Timeout and ScanFailure throw inside the Rx map, so they reach the subscriber as an
          // onError rather than as a Failed result.
          when (it) {
            is DiscoveryResult.DiscoveredDevices -> it.discoveredDevices
            DiscoveryResult.Timeout,
            DiscoveryResult.ScanFailure ->
              throw IllegalStateException("BLE scanner shouldn't expose error states yet.")
          }.filterIsInstance<DiscoveredDevice.SquareReaderDevice>()
            .filter { device -> device.isLookingToPair }
            .map { device ->
              BleCardreaderIdentifier(
                address = device.address,
                readerTypeDisplayName = device.name,
                unconditionalPairing = true
              )
            }
        }
      )
    }

    is BtOperationResult.Failed -> {
      // Failures are passed through unchanged without subscribing to anything.
      result
    }
  }
}

private const val CARDREADER_WORKFLOW_TRACE_NAME = "Cardreader Runtime"

@SingleIn(AppScope::class)
@ContributesBinding(
  AppScope::class,
  binding = binding<Cardreaders>()
)
/**
 * Also bound as a nullable Cardreaders, so the same single AppScope instance serves both bindings.
 */
@ContributesBinding(
  AppScope::class,
  binding = binding<Cardreaders?>()
)
class RealCardreaders @Inject constructor(
  private val cardreaderWorkflowRunnerFactory: CardreaderWorkflowRunnerFactory,
  @Main private val mainContext: CoroutineContext,
  private val savedCardreaders: CardreaderStore,
  private val supportedCardreadersProvider: () -> SupportedCardreaders,
  private val libraryLoader: LibraryLoader,
  private val msFactory: MsFactory,
  private val bleUtils: BluetoothUtils,
  private val bleCardreaderScanner: BleCardreaderScanner,
  private val retrySecureSession: SecureSessionRetryRequests,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val ecrAvailable: EcrAvailable,
  private val usbListener: UsbCardreaderConnectionListener,
  private val cardreaderIdentiferProvider: CardreaderIdentifierProvider,
  private val cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
  private val lcrLoggerFactory: () -> AnalyticsLcrLogger,
  private val hostIdController: HostIdController,
  private val companionDeviceAssociator: CompanionDeviceAssociator
) : Cardreaders, LibraryLoader.LibraryLoaderListener {

  private val initializationStateRelay: BehaviorRelay<InitializationStatus>
  private val cardreadersStateRelay: BehaviorRelay<CardreadersState>
  /**
   * Holds at most one source per identifier. connectTo and teardown replace the whole map, and
   * each emission is persisted by the subscription in connectAllReaders.
   */
  private val knownCardreaders: BehaviorRelay<Map<CardreaderIdentifier, CardreaderSource>> =
    BehaviorRelay.createDefault(emptyMap())
  /**
   * Holds the subscriptions made in connectAllReaders; it is cleared there before re-wiring and in
   * disconnectAllReaders.
   */
  private val subs = CompositeDisposable()

  /**
   * The provider runs on first use rather than at construction.
   */
  private val supportedCardreaders by lazy { supportedCardreadersProvider() }

  override val initializationState: Observable<InitializationStatus>
  override val cardreadersState: Observable<CardreadersState>

  // Initialization
  init {
    // Both relays start with a value, so the !! reads of their values cannot fail.
    initializationStateRelay = BehaviorRelay.createDefault(NotInitialized)
    cardreadersStateRelay = BehaviorRelay.createDefault(
        CardreadersState(emptyList(), NoChange)
    )
    // hide() exposes read-only streams, so callers cannot push values into the relays.
    initializationState = initializationStateRelay.hide()
    cardreadersState = cardreadersStateRelay.hide()
  }

  override fun initialize(params: CardreaderInitParameters) {
    logcat("RealCardreaders", LogPriority.INFO) { "init" }
    // Throws if the current status is Happy, per the message meaning initializing or initialized;
    // a call to destroy is needed first.
    check(initializationStateRelay.value !is Happy) {
      "Already initialized (or initializing).  A call to destroy is required to re-initialize."
    }

    val priorState = initializationStateRelay.value

    // Initializing is emitted even after an earlier failure. Observers then see the stored
    // FailedToInitialize again, so a failure persists across initialize calls, since destroy does
    // not clear it.
    initializationStateRelay.accept(Initializing(params))

    if (priorState is FailedToInitialize) {
      initializationStateRelay.accept(priorState)
      return
    }

    // If the libraries are already loaded, initialization finishes synchronously. Otherwise it
    // resumes in onLibrariesLoaded or onLibrariesFailedToLoad.
    if (libraryLoader.isLoaded) {
      continueInitAfterLibraryLoading()
    } else {
      libraryLoader.addLibraryLoadedListener(this)
      libraryLoader.load()
    }
  }

  override fun isInitialized() = initializationStateRelay.value is Initialized

  /**
   * Runs either directly from initialize or from the loader callback, so the listener is removed
   * in both paths.
   */
  private fun continueInitAfterLibraryLoading() {
    libraryLoader.removeLibraryLoadedListener(this)

    LogFeature.install(lcrLoggerFactory())

    // destroy sets NotInitialized and a load failure sets FailedToInitialize, so a late callback
    // after either stops here.
    if (initializationStateRelay.value !is Initializing) {
      // we were interrupted by failure or an early call to destroy
      return
    }

    // Must come before connectAllReaders, which returns early unless the status is Initialized and
    // connects only when it is Happy.
    initializationStateRelay.accept(Initialized((initializationStateRelay.value as Initializing).params))
    msFactory.initialize()

    if (supportedCardreaders.ble) {
      bleCardreaderScanner.start()
    }

    connectAllReaders()
  }

  /**
   * Connects the internal reader only for DEFAULT support; the other support types connect
   * nothing.
   */
  private fun maybeConnectToInternalSpe() {
    when (supportedCardreaders.internalSpe) {
      CardreaderSupportType.DEFAULT ->
        connectTo(InternalCardreaderIdentifier.Default("Square Reader"))

      CardreaderSupportType.UNSUPPORTED,
      CardreaderSupportType.NFC_BADGE_READING_ONLY -> {
      }
    }
  }

  private fun maybeConnectToRemoteSpe() {
    val readerType = supportedCardreaders.remoteSpe
    when (readerType) {
      // The identifier comes from the provider for the given support type.
      CardreaderSupportType.DEFAULT ->
        connectTo(cardreaderIdentiferProvider.getRemoteIdentifier(readerType))

      CardreaderSupportType.UNSUPPORTED,
      CardreaderSupportType.NFC_BADGE_READING_ONLY -> {
      }
    }
  }

  private fun onResume() {
    msFactory.getMinesweeper().onResume()
  }

  private fun onPause() {
    msFactory.getMinesweeper().onPause()
  }

  /**
   * Needs initialization to have begun. It stops the loader listener and reader listeners, drops
   * every reader, stops BLE scanning, then resets the status.
   */
  override fun destroy() {
    assertInitializationBegun()

    libraryLoader.removeLibraryLoadedListener(this)
    msFactory.clearListeners()

    disconnectAllReaders()

    if (supportedCardreaders.ble) {
      bleCardreaderScanner.stop()
    }

    // A failure status is kept, so observers and later initialize calls still see why init failed.
    if (initializationStateRelay.value !is FailedToInitialize) {
      initializationStateRelay.accept(NotInitialized)
    }

    LogFeature.uninstall()
  }

  override fun retrySecureSession(cardreader: CardreaderIdentifier?) {
    // A null reader means the retry applies to all readers.
    retrySecureSession.retrySecureSession(
        if (cardreader != null) SingleReader(cardreader) else AllReaders
    )
  }

  /**
   * Throws unless the status is Happy. It is a no-op for an identifier that is already known,
   * which lets repeated saved-reader emissions call it freely.
   */
  private fun connectTo(cardreaderIdentifier: CardreaderIdentifier) {
    check(initializationStateRelay.value is Happy)
    val known = knownCardreaders.value!!
    if (known.containsKey(cardreaderIdentifier)) return

    val rtconfig = cardreaderRuntimeWorkflowConfiguration.getConfiguration("Cardreader Runtime")
    // Each reader gets its own scope built from the runtime configuration's context.
    val cardreaderScope = CoroutineScope(rtconfig.coroutineContext)
    val wfRunner = cardreaderWorkflowRunnerFactory.create(
        cardreaderIdentifier,
        cardreaderScope,
        (initializationStateRelay.value!! as Happy).params,
        rtconfig
    )
    val source = CardreaderSource(
        cardreaderIdentifier, wfRunner, this::onStatusUpdate, this::forget, cardreaderScope,
        savedCardreaders,
        mainContext
    )
    // The map is updated before start, so any status update the source reports is read from a map
    // that already contains it.
    knownCardreaders.accept(known + (source.id to source))
    source.start()
  }

  override fun discoverBleCardreaders(
    timeoutMillis: Int
  ): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> {
    assertInitializationBegun()
    return bleCardreaderScanner.discoverBleCardreaders(timeoutMillis)
  }

  override fun cancelBleDiscovery() {
    assertInitializationBegun()
    bleCardreaderScanner.stopSearch()
  }

  /**
   * Checks run in order: BLE support on the device and in the config, then Bluetooth enabled, then
   * permission. The first failure is returned without connecting.
   */
  override fun connect(
    cardreader: BleCardreaderIdentifier
  ): BtOperationResult<Observable<PairingState>> {
    assertInitializationBegun()
    if (!bleUtils.supportsBle() || !supportedCardreaders.ble) {
      return BtOperationResult.Failed.BtNotSupported
    }
    if (!bleUtils.isEnabled) {
      return BtOperationResult.Failed.BtDisabled
    }
    if (!bleUtils.hasPermission()) {
      return BtOperationResult.Failed.BtPermissionNotGranted
    }

    // Does nothing for a reader already known, but the pairing stream is still returned for it.
    connectTo(cardreader)
    return cardreadersStateRelay.toPairingStateForReader(cardreader, hostIdController)
  }

  override fun connectTcpReader(cardreader: TcpCardreaderIdentifier) {
    // Has no init assertion of its own; connectTo's Happy check still throws before
    // initialization.
    connectTo(cardreader)
  }

  @Suppress("OVERRIDE_DEPRECATION")
  @Deprecated("Only for use in legacy code")
  override fun disconnect(cardreader: BleCardreaderIdentifier) {
    assertInitializationBegun()
    // Stops the source but leaves it in knownCardreaders, so a later connectTo for this identifier
    // returns early.
    knownCardreaders.value!![cardreader]?.let {
      it.stop()
    }
  }

  override fun disconnectTcpReader(cardreader: TcpCardreaderIdentifier) = teardown(cardreader)

  override fun disconnectAllReaders() {
    assertInitializationBegun()

    bleCardreaderScanner.stopSearch()
    // Subscriptions are cleared before the map is emptied, so the persistence subscription does
    // not store an empty set and the saved readers stay stored.
    subs.clear()
    knownCardreaders.value!!.values.forEach { it.stop() }

    // The published state is reset to an empty list with NoChange.
    cardreadersStateRelay.accept(
        CardreadersState(
            emptyList(),
            NoChange
        )
    )

    knownCardreaders.accept(emptyMap())
  }

  override fun connectAllReaders() {
    // Returns before the status reaches Initialized, for example while libraries are still
    // loading.
    if (!isInitialized()) {
      logcat(LogPriority.WARN) { "connectAllReaders called before libraries loaded, skipping" }
      return
    }

    when {
      supportedCardreaders.audio.supportsAudio() ->
        connectTo(AudioCardreaderIdentifier("Headset Reader"))
    }
    maybeConnectToInternalSpe()
    maybeConnectToRemoteSpe()
    when {
      supportedCardreaders.ecr && ecrAvailable.isAvailable() ->
        connectTo(EmbeddedCardreaderIdentifier("Tap to Pay"))
    }

    // Clearing first keeps repeated calls from stacking duplicate subscriptions.
    subs.clear()

    // Forwards foreground activity resume/pause to the minesweeper.
    subs.add(
        foregroundActivityProvider.isActivityResumed
            .asObservable()
            .subscribe { resumed: Boolean ->
              if (resumed) {
                onResume()
              } else {
                onPause()
              }
            }
    )

    // Every emission reconnects every saved reader; readers that are already known are skipped by
    // connectTo.
    subs.add(savedCardreaders.savedCardreaders()
        .subscribe { savedCardreaders ->
          savedCardreaders.cardreaders.forEach { savedCardreader ->
            logcat("RealCardreaders", LogPriority.INFO) {
              String.format(Locale.US, "connect to saved cardreader: %s", savedCardreader)
            }
            connectTo(savedCardreader.identifier)
          }
        })

    // Fires at once with the current map because it is a BehaviorRelay. It then rewrites the
    // stored set with every known BLE reader, marked as not a new pairing and keeping its stored
    // metadata or a default.
    subs.add(knownCardreaders.subscribe { knownCardreaders ->
      val cardreadersToStore = knownCardreaders
          .values
          .mapNotNull { source ->
            when (val id = source.id) {
              is BleCardreaderIdentifier -> {
                val existingMetadata = savedCardreaders.getCardreaderMetadata(id)
                SavedCardreader(
                    id.copy(isNewPairing = false),
                    existingMetadata ?: SavedCardreaderMetadata()
                )
              }

              else -> null
            }
          }
      savedCardreaders.storeCardreaders(SavedCardreaders(cardreadersToStore.toSet()))
    })

    // Wire up USB connections
    when (supportedCardreaders.usb) {
      CardreaderSupportType.DEFAULT -> {
        subs.add(
            usbListener.onCardreaderAttached()
                .subscribe { connectTo(UsbCardreaderIdentifier.Default(it)) }
        )
      }

      CardreaderSupportType.NFC_BADGE_READING_ONLY -> {
        subs.add(
            usbListener.onCardreaderAttached()
                .subscribe { connectTo(UsbCardreaderIdentifier.NfcBadgeReader(it)) }
        )
      }

      CardreaderSupportType.UNSUPPORTED -> {
      }
    }
  }

  /**
   * Reads and writes go straight to the saved-reader store.
   */
  override var paymentVolumePercent: Int
    get() = savedCardreaders.paymentVolumePercent.value
    set(percent) {
      savedCardreaders.setPaymentVolumePercent(percent)
    }

  override var firmwareUpdateLocalTime: LocalTime?
    get() = savedCardreaders.firmwareUpdateLocalTime.value
    set(time) {
      savedCardreaders.setFirmwareUpdateLocalTime(time)
    }

  override var reducedChargingMode: Boolean?
    get() = savedCardreaders.reducedChargingMode.value
    set(enable) {
      savedCardreaders.setReducedChargingMode(enable)
    }

  override fun forget(cardreader: BleCardreaderIdentifier) {
    // teardown returns before the block for an unknown reader, so such a reader is neither
    // unpaired nor disassociated.
    teardown(cardreader) {
      bleUtils.unpairDevice(cardreader.address)
      companionDeviceAssociator.disassociate(cardreader.address)
    }
  }

  private fun teardown(
    cardreader: CardreaderIdentifier,
    onTeardown: () -> Unit = {}
  ) {
    assertInitializationBegun()
    val known = knownCardreaders.value!!
    val source = known[cardreader] ?: return

    // The source is removed from the map before it is stopped.
    knownCardreaders.accept(known - source.id)
    source.stop()

    onTeardown()
  }

  /**
   * Sends the reboot only when the reader's current state is ConnectedSmart; otherwise it does
   * nothing.
   */
  override fun reboot(cardreader: BleCardreaderIdentifier) {
    assertInitializationBegun()
    val knownCardreader = knownReaderStates()
        .firstOrNull { it.identifier == cardreader }

    (knownCardreader as? Cardreader.Connected.ConnectedSmart)
        ?.sendMessage(PowerFeatureMessage.Reboot)
  }

  override fun updateReaderName(
    cardreader: BleCardreaderIdentifier,
    name: String
  ): Boolean {
    // Has no init check and returns whatever the store reports.
    return savedCardreaders.setCardreaderNickname(cardreader, name)
  }

  override val currentCardreadersState: CardreadersState
    get() = this.cardreadersStateRelay.value!!

  /**
   * Each update rebuilds the whole list from every source rather than patching one entry.
   */
  internal fun onStatusUpdate(updateReason: CardreadersState.StateUpdateReason) {
    this.cardreadersStateRelay.accept(
        CardreadersState(
            knownReaderStates(),
            updateReason
        )
    )
  }

  private fun knownReaderStates(): List<Cardreader> {
    // Sources with no state yet are dropped, then the same visibility rule as shouldDisplayInState
    // applies.
    return knownCardreaders.value!!.values.mapNotNull { it.state }
        .filter {
          it.identifier.showWhenDisconnected() || it !is Cardreader.Disconnected.Idle
        }
  }

  /**
   * Only NotInitialized fails this check, so FailedToInitialize and Initializing both pass it.
   */
  private fun assertInitializationBegun() = check(
      initializationStateRelay.value != NotInitialized
  ) { "Expected to be initialized" }

  // LibraryLoaderListener interface methods

  override fun onLibrariesLoaded() {
    logcat("RealCardreaders", LogPriority.INFO) { "onLibrariesLoaded" }
    continueInitAfterLibraryLoading()
  }

  override fun onLibrariesFailedToLoad(reportedAbi: String?) {
    // A null ABI is stored as an empty string. Because the status is now FailedToInitialize,
    // destroy's assertion passes and destroy leaves the failure in place.
    initializationStateRelay.accept(FailedToInitialize(reportedAbi ?: ""))
    this.destroy()
  }

// end LibraryLoaderListener interface methods
}
