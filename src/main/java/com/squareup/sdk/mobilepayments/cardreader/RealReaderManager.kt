/*
 * Connects the card reader library's reader stream to the SDK's public reader API. Each library
 * state emission replaces two cached reader lists, and its update reason becomes zero or more
 * ReaderChangedEvent callbacks. Pairing first runs a health check, then BLE discovery on the main
 * scheduler. It connects the first reader of the first non-empty batch and maps that reader's
 * connection states to BleDiscoveryState values, which handleBleDiscovery turns into a single
 * callback result. The pairingInProgress flag is the state they share: it is set before the stream
 * is subscribed, and stream clean-up, handleBleDiscovery and the handle's stop() clear it. While
 * it is set, the health check rejects new pairings.
 */
package com.squareup.sdk.mobilepayments.cardreader

import android.content.res.Resources
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.BtPermissionHolder
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.FirmwareUpdateReadiness
import com.squareup.cardreaders.PairingState
import com.squareup.cardreaders.Reason
import com.squareup.crash.Breadcrumb
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.ChangeCallbacks
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.ForgetMobilePaymentsEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.GetMobilePaymentsEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.GetReadersEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.MobilePaymentsBlinked
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.PairingFailedEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.PairingSuccessEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.PreferredFirmwareUpdateTimeReset
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.PreferredFirmwareUpdateTimeSet
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.ReducedChargingModeSet
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.StartPairingEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.StopPairingEvent
import com.squareup.sdk.mobilepayments.cardreader.ReaderChangedEvent.Change
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Model.TAP_TO_PAY
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ConnectingToDevice
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ConnectingToSquare
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.Faulty
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_NETWORK_FAILURE
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_TO_SQUARE_FAILURE
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.Ready
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.CallbackWrapper.Companion.wrap
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.core.TimeOfDay
import com.squareup.sdk.mobilepayments.core.toId
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.Permission.LOCATION
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import com.squareup.thread.Main
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.Collections
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Held once per app scope, so the reader caches, the pairing flag and the change callback are
 * shared by every caller of the SDK.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
internal class RealReaderManager @Inject constructor(
  private val authorizationManager: AuthorizationManager,
  @UiThreadHandler private val uiHandler: MessagePoster,
  private val permissionChecker: PermissionChecker,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val res: Resources,
  private val cardreaderManager: Cardreaders,
  private val pairingHelper: PairingHelper,
  @Main private val mainScheduler: Scheduler,
  private val btPermissionHolder: BtPermissionHolder,
  private val featureFlagsClient: FeatureFlagsClient
) : ReaderManager {
  /**
   * Each value is one emission of the pairing stream: a Failed value always ends pairing, while
   * Success carries connection progress that may or may not end it.
   */
  private sealed class BleDiscoveryState {
    sealed class Failed : BleDiscoveryState() {
      data class OperationFailed(val btOperationResult: BtOperationResult.Failed) : Failed()
      /**
       * Emitted when discovery finishes without ever producing a non-empty batch of readers.
       */
      data object Timeout : Failed()
    }

    data class Success(val pairingState: PairingState) : BleDiscoveryState()
  }

  /**
   * Holds only one callback: a later setReaderChangedCallback replaces the earlier one, and while
   * this is null, change events are still logged but reach no one.
   */
  private var changedCallbackWrapper: CallbackWrapper<ReaderChangedEvent>? = null
  private var pairingInProgress = false
  /**
   * Library reader objects, kept for operations that need them (identify, retry, forget); replaced
   * together with apiReaders on every emission.
   */
  private var internalReaders = emptyList<Cardreader>()
  /**
   * Public reader snapshots used by every lookup; reassigned, never mutated, so lists handed out
   * earlier keep their contents.
   */
  private var apiReaders = emptyList<ReaderInfo>()
  override val tapToPaySettings: TapToPaySettings = RealTapToPaySettings()
  override val readerSettings: ReaderSettings = RealReaderSettings()

  init {
    // Never disposed, so it lives as long as this singleton; the caches are replaced before the
    // reason is dispatched, so callbacks that query readers already see the new list.
    cardreaderManager.cardreadersState.subscribe { newState ->
      apiReaders = newState.allCardreaders.map {
        it.toReaderInfo()
      }
      internalReaders = newState.allCardreaders.toList()
      when (val reason = newState.updateReason) {
        is Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded ->
          onCardReaderAdded(reason.addedCardreader)

        is Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved ->
          onCardReaderRemoved(reason.removedCardreader)

        is Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated ->
          onCardReaderUpdated(reason.previousState, reason.newState)

        // The caches above are still refreshed, but no callback fires.
        Cardreaders.CardreadersState.StateUpdateReason.NoChange -> Unit
      }
    }
  }

  override val isPairingInProgress: Boolean
    get() = pairingInProgress

  /**
   * Also called from the pairing stream's cleanup, from stopPairing and from a handle's stop().
   */
  fun setPairingInProgress(isPairingInProgress: Boolean) {
    pairingInProgress = isPairingInProgress
  }

  /**
   * Only connected smart readers can be identified; an unknown id or any other reader kind is
   * logged and otherwise ignored.
   */
  override fun blink(reader: ReaderInfo) {
    analytics.logEvent(MobilePaymentsBlinked(reader.toString()))

    internalReaders
      .filterIsInstance<Cardreader.Connected.ConnectedSmart>()
      .firstOrNull { it.identifier.toId() == reader.id }
      ?.identify()
  }

  override fun forget(reader: ReaderInfo) {
    // The public id is compared directly with the BLE address, so only BLE readers can match; the
    // analytics event records whether one did.
    val identifier = internalReaders.map { it.identifier }
      .filterIsInstance<BleCardreaderIdentifier>()
      .firstOrNull { it.address == reader.id }
    analytics.logEvent(ForgetMobilePaymentsEvent(reader.name, identifier != null))
    identifier?.let { cardreaderManager.forget(it) }
  }

  override val readers: List<ReaderInfo>
    get() {
      // A read-only view of the list held at call time; later emissions assign a new list and do
      // not change this view.
      val result = Collections.unmodifiableList(apiReaders)
      val readerCount = result.size
      val readerNames = result.map { it.name }
      analytics.logEvent(GetReadersEvent(readerCount, readerNames))
      return result
    }

  override fun getReader(id: String): ReaderInfo? {
    // Linear search by id; an unknown id returns null and is logged with a null name.
    val result = apiReaders.find { it.id == id }
    analytics.logEvent(GetMobilePaymentsEvent(id, result?.name))
    return result
  }

  override fun setReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference {
    // The wrapper itself is returned as the caller's reference to this registration.
    changedCallbackWrapper = wrap(callback, "reader change", false, analytics, uiHandler)
    return changedCallbackWrapper!!
  }

  override fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle {
    analytics.logEvent(StartPairingEvent)

    val pairingCallbackWrapper = wrap(
      callback,
      "pairing",
      true,
      analytics,
      uiHandler
    )

    // A failed check reports through the callback and returns a handle whose stop() says already
    // complete; no stream starts and the pairing flag is left untouched.
    performHealthCheck()?.let {
      sendResult(pairingCallbackWrapper, it)
      return FailedHandle();
    }

    val handle = RealReaderHandle()
    // Set before subscribing, so a second pairReader call fails the health check with
    // BluetoothAlreadyScanning until this pairing ends.
    setPairingInProgress(true)

    val pairingObservable = Observable
      .fromCallable {
        // Runs on the main scheduler because of subscribeOn below, and scans for at most 60 000
        // ms.
        cardreaderManager.discoverBleCardreaders(
          BLE_DISCOVERY_TIMEOUT_MILLISECONDS
        )
      }
      .flatMap { deeviceDiscoveryResult ->
        when (deeviceDiscoveryResult) {
          is BtOperationResult.Failed -> {
            Observable.just(
              BleDiscoveryState.Failed.OperationFailed(deeviceDiscoveryResult)
            )
          }
          is BtOperationResult.Success -> {
            // Waits for the first non-empty batch; if discovery ends with none, first yields an
            // empty list, which handleSuccessfulDiscoveryResult reports as Timeout.
            deeviceDiscoveryResult.results
              .filter { it.isNotEmpty() }
              .first(emptyList())
              .flatMapObservable {
                handleSuccessfulDiscoveryResult(it, handle)
              }
          }
        }
      }
      .doFinally {
        // doFinally runs on completion, error or disposal, so the flag is cleared and the scan is
        // cancelled on the main thread however the stream ends.
        setPairingInProgress(false)
        mainScheduler.scheduleDirect {
          cardreaderManager.cancelBleDiscovery()
        }
      }
      .subscribeOn(mainScheduler)

    // Each result goes to handleBleDiscovery, which disposes this same subscription once it sees a
    // terminal state.
    handle.subscription = pairingObservable.subscribe {
      handleBleDiscovery(it, handle, pairingCallbackWrapper)
    }

    return handle
  }

  override fun retryConnection(reader: ReaderInfo): RetryConnectionResult {
    // The flag check comes first, so when it is on every call returns UNABLE_TO_RETRY, even for
    // unknown readers.
    if (featureFlagsClient.isEnabled(BlockReaderManagerRetryConnection)) {
      return RetryConnectionResult.UNABLE_TO_RETRY
    }
    val currentReaderInfo = apiReaders.firstOrNull { it.id == reader.id } ?: return RetryConnectionResult.READER_NOT_FOUND
    return when (currentReaderInfo.status) {
      is ConnectingToSquare -> RetryConnectionResult.READER_ALREADY_CONNECTING_TO_SQUARE
      is Ready -> {
        // A secure session retry is started for a Ready reader as well; if no library reader
        // matches the id, null is passed as the identifier.
        cardreaderManager.retrySecureSession(
          internalReaders.firstOrNull { it.identifier.toId() == reader.id }?.identifier
        )
        RetryConnectionResult.STARTING_RECONNECTION
      }
      is ReaderUnavailable -> {
        // Only the two secure-connection failure reasons can be retried; every other unavailable
        // reason returns UNABLE_TO_RETRY.
        when ((currentReaderInfo.status as ReaderUnavailable).reason) {
          SECURE_CONNECTION_NETWORK_FAILURE, SECURE_CONNECTION_TO_SQUARE_FAILURE -> {
            cardreaderManager.retrySecureSession(
              internalReaders.firstOrNull { it.identifier.toId() == reader.id }?.identifier
            )
            RetryConnectionResult.STARTING_RECONNECTION
          }
          else -> RetryConnectionResult.UNABLE_TO_RETRY
        }
      }
      is ConnectingToDevice -> RetryConnectionResult.UNABLE_TO_RETRY
      is Faulty -> RetryConnectionResult.UNABLE_TO_RETRY
    }
  }

  /**
   * Connects only the first discovered reader. For example, if three readers are found in one
   * batch, only the first is connected and the other two are ignored.
   */
  private fun handleSuccessfulDiscoveryResult(
    readers: List<BleCardreaderIdentifier>,
    realReaderHandle: RealReaderHandle
  ): Observable<BleDiscoveryState> {
    if (readers.isEmpty()) {
      return Observable.just(BleDiscoveryState.Failed.Timeout)
    }

    val cardReader: BleCardreaderIdentifier = readers.first()

    // Recorded before connecting, so stop() can forget this reader even while the connection is
    // still in progress.
    realReaderHandle.cardreaderIdentifier = cardReader
    val connectResult = cardreaderManager.connect(cardReader)
    return when (connectResult) {
      is BtOperationResult.Failed -> Observable.just(
        BleDiscoveryState.Failed.OperationFailed(connectResult)
      )
      is BtOperationResult.Success -> {
        // Every pairing state from the connection becomes a Success emission, including
        // intermediate Connecting states.
        connectResult.results.map {
          BleDiscoveryState.Success(it)
        }
      }
    }
  }

  /**
   * Connecting keeps the stream alive; every other state ends pairing and sends exactly one result
   * to the caller.
   */
  private fun handleBleDiscovery(
    it: BleDiscoveryState,
    realReaderHandle: RealReaderHandle,
    pairingCallback: CallbackWrapper<Result<Boolean, PairingErrorCode>>
  ) {
    // Disposing also triggers the stream's doFinally; the flag is cleared here as well, so it is
    // false before the result callback is posted.
    val stopPairing = {
      realReaderHandle.subscription?.dispose()
      setPairingInProgress(false)
    }
    when (it) {
      BleDiscoveryState.Failed.Timeout -> {
        stopPairing()
        sendResult(pairingCallback, PairingFailureResult.Timeout)
      }
      is BleDiscoveryState.Failed.OperationFailed -> {
        stopPairing()
        sendResult(pairingCallback, it.btOperationResult.toPairingFailure())
      }
      is BleDiscoveryState.Success -> {
        when (val pairingState = it.pairingState) {
          is PairingState.Connecting -> {
            // do nothing
          }
          PairingState.Connected -> {
            stopPairing()
            sendResult(pairingCallback, Result.Success(true))
          }
          is PairingState.Error -> {
            stopPairing()
            sendResult(pairingCallback, pairingState.toPairingFailure())
          }
        }
      }
    }
  }

  /**
   * Returned to the caller of pairReader while pairing runs; it holds the stream and the reader
   * being connected so a stop can undo both.
   */
  private inner class RealReaderHandle : PairingHandle {
    var subscription: Disposable? = null
      set(value) {
        // Guards against a second assignment; pairReader assigns the subscription exactly once.
        if (field != null) throw IllegalArgumentException("Subscription can only be set once")
        field = value
      }

    var cardreaderIdentifier: BleCardreaderIdentifier? = null

    override fun stop(): PairingHandle.StopResult {
      // A null subscription counts as completed, as does one that handleBleDiscovery has already
      // disposed; both return ALREADY_COMPLETE.
      val completed = subscription?.isDisposed ?: true
      // Logs whether this stop actually interrupted a running pairing.
      analytics.logEvent(StopPairingEvent(!completed))
      return if (completed) {
        PairingHandle.StopResult.ALREADY_COMPLETE
      } else {
        // Disposing alone leaves the reader being connected known to the card reader manager.
        // Forgetting it keeps a cancelled pairing from leaving a half-paired reader behind. A
        // stream disposed before the main thread subscribed it never runs its clean-up, so the
        // pairing ends here.
        subscription?.dispose()
        setPairingInProgress(false)
        cardreaderIdentifier?.let {
          cardreaderManager.forget(it)
        }
        PairingHandle.StopResult.STOPPED
      }
    }
  }

  /**
   * Returned when the health check fails; there is nothing to stop.
   */
  private class FailedHandle : PairingHandle {
    override fun stop(): PairingHandle.StopResult {
      return PairingHandle.StopResult.ALREADY_COMPLETE
    }
  }

  /**
   * Added and removed events carry no previous reader.
   */
  private fun onCardReaderAdded(cardReader: Cardreader) {
    val apiCardReaderInfo = cardReader.toReaderInfo()
    doReaderChangedCallbacks(Change.ADDED, null, apiCardReaderInfo)
  }

  private fun onCardReaderRemoved(cardReader: Cardreader) {
    val apiCardReaderInfo = cardReader.toReaderInfo()
    doReaderChangedCallbacks(Change.REMOVED, null, apiCardReaderInfo)
  }

  /**
   * One update can fire several events, in this order: firmware progress, status change, charging
   * change, battery percent change.
   */
  private fun onCardReaderUpdated(previousState: Cardreader, newState: Cardreader) {
    val previous = previousState.toReaderInfo()
    val latest = newState.toReaderInfo()

    // The pairing helper is told about status changes only while the SDK is authorized.
    if (authorizationManager.authorizationState.isAuthorized) {
      pairingHelper.onStatusChanged(latest)
    }

    // Fire some changed callbacks...
    if (previousState is Cardreader.Connected.ConnectedSmart &&
      newState is Cardreader.Connected.ConnectedSmart
    ) {
      // Fires on any change in percent, including an update that finishes: going from 40 to -1
      // counts as a change.
      if (percentComplete(previousState) != percentComplete(newState)) {
        doReaderChangedCallbacks(
          Change.FIRMWARE_PROGRESS,
          previous,
          latest
        )
      }
    }

    if (previous.status != latest.status) {
      doReaderChangedCallbacks(Change.CHANGED_STATE, previous, latest)
    }

    // A missing battery status becomes -1 and not charging. For example, null followed by 80% and
    // charging fires both BATTERY_CHARGING and BATTERY_THRESHOLD.
    val previousBattery = previous.batteryStatus ?: ReaderInfo.BatteryStatus(-1, false)
    val latestBattery = latest.batteryStatus ?: ReaderInfo.BatteryStatus(-1, false)

    if (previousBattery.isCharging != latestBattery.isCharging) {
      doReaderChangedCallbacks(Change.BATTERY_CHARGING, previous, latest)
    }
    if (previousBattery.percent != latestBattery.percent) {
      doReaderChangedCallbacks(Change.BATTERY_THRESHOLD, previous, latest)
    }
  }

  // Firmware update progress of a smart reader, or -1 when no update is running.
  private fun percentComplete(reader: Cardreader): Int {
    if (reader !is Cardreader.Connected.ConnectedSmart) {
      return -1
    }
    // Both the non-blocking and the blocking update report a percentage; every other firmware
    // state reads as -1.
    return when (val fwup = reader.fwupState) {
      is FirmwareUpdateReadiness.UpdatingNonBlocking -> fwup.percentage
      is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> fwup.percentage
      else -> -1
    }
  }

  /**
   * Logs the change, drops a crash breadcrumb, then delivers it. The delivered event carries only
   * the new reader, even when a previous reader is known.
   */
  private fun doReaderChangedCallbacks(
    change: Change,
    previousReader: ReaderInfo?,
    newReader: ReaderInfo
  ) {
    val previousStatus = previousReader?.status
    val newStatus = newReader.status
    val newSerialNumber = newReader.serialNumber
    analytics.logEvent(
      ChangeCallbacks(
        changedCallbackWrapper?.size() ?: 0,
        change.name,
        previousReader.toString(),
        newReader.toString(),
        previousStatus.toString(),
        newStatus.toString(),
        newSerialNumber.toString()
      )
    )

    Breadcrumb.drop(
      "Reader ${newReader.name} (${newReader.status}) $change",
      newReader.toMap()
    )

    changedCallbackWrapper?.onResult(ReaderChangedEvent(change, newReader, newSerialNumber))
  }

  private fun sendResult(
    wrapper: CallbackWrapper<Result<Boolean, PairingErrorCode>>,
    exception: PairingFailureResult
  ) {
    // A pairing failure is turned into a public error using the app's resources, then sent like
    // any other result.
    sendResult(wrapper, exception.toApiFailure(res))
  }

  private fun sendResult(
    wrapper: CallbackWrapper<Result<Boolean, PairingErrorCode>>,
    result: Result<Boolean, PairingErrorCode>
  ) {
    // A Failure is logged with its error code name; any other result is logged as a pairing
    // success.
    analytics.logEvent(
      (result as? Result.Failure)
        ?.let { PairingFailedEvent(it.errorCode.name) }
        ?: PairingSuccessEvent
    )
    wrapper.onResult(result)
  }

  /**
   * Returns the first failing check, or null when pairing may start. For example, an unauthorized
   * SDK without location permission reports NotAuthorized.
   */
  private fun performHealthCheck(): PairingFailureResult? {
    val bluetoothPermission = permissionChecker.bluetoothPermissionIsGranted()
    // The Bluetooth permission is pushed to the holder before any check, so this happens even when
    // the check fails for another reason.
    btPermissionHolder.updateBluetoothPermission(bluetoothPermission)
    return when {
      !authorizationManager.authorizationState.isAuthorized -> PairingFailureResult.NotAuthorized
      !permissionChecker.isGranted(LOCATION) -> PairingFailureResult.UsageError.NoPermissionLocation
      !bluetoothPermission -> PairingFailureResult.BluetoothPermissionDenied
      isPairingInProgress -> PairingFailureResult.BluetoothAlreadyScanning
      else -> null
    }
  }

  /**
   * The device is capable exactly when a tap-to-pay reader is present in the cached reader list.
   */
  private inner class RealTapToPaySettings : TapToPaySettings {
    override val isDeviceCapable: Boolean
      get() = apiReaders.any { it.model == TAP_TO_PAY }
  }

  private inner class RealReaderSettings : ReaderSettings {
    override var preferredFirmwareUpdateTime: TimeOfDay?
      get() {
      val localTime: LocalTime? = cardreaderManager.firmwareUpdateLocalTime
      // Only hour and minute are read; null means no preferred time is set.
      return localTime?.run { TimeOfDay(localTime.hour, localTime.minute) }
    }
      set(time) {
      // Setting null clears the stored time and logs a reset; 9:05, for example, is logged as
      // "09:05" and stored as that LocalTime.
      val localTime = time?.run { LocalTime.of(this.hour, this.minute) }
      time?.run {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val formattedTime: String = formatter.format(localTime)
        analytics.logEvent(PreferredFirmwareUpdateTimeSet(formattedTime))
      } ?: run {
        analytics.logEvent(PreferredFirmwareUpdateTimeReset)
      }
      cardreaderManager.firmwareUpdateLocalTime = localTime
    }

    override var isReducedChargingModeEnabled: Boolean
      get() {
      // If the library holds no value, this reads as false.
      return cardreaderManager.reducedChargingMode ?: false
    }
      set(enabled) {
      analytics.logEvent(ReducedChargingModeSet(enabled))
      cardreaderManager.reducedChargingMode = enabled
    }
  }

  private companion object {
    /**
     * Sixty seconds, passed as the BLE discovery timeout.
     */
    const val BLE_DISCOVERY_TIMEOUT_MILLISECONDS = 60 * 1000
  }
}

/**
 * Builds breadcrumb data: optional fields are left out when null, and every other field is stored
 * as its string form.
 */
internal fun ReaderInfo.toMap(): Map<String, String> =
    mutableMapOf("name" to name).apply {
      serialNumber?.let { this["serial"] = it }
      this["model"] = model.toString()
      this["status"] = status.toString()
      batteryStatus?.let { this["batteryStatus"] = it.toString() }
      firmwareVersion?.let { this["firmwareVersion"] = it }
      firmwarePercent?.let { this["firmwarePercent"] = it.toString() }
      this["supportedMethods"] = supportedCardEntryMethods.toString()
    }

/**
 * AssociationFailed and Unknown both map to UnknownError.
 */
internal fun PairingState.Error.toPairingFailure(): PairingFailureResult = when (cause) {
  Reason.Timeout -> PairingFailureResult.Timeout
  Reason.ServiceVersionIncompatible -> PairingFailureResult.IncompatibleAppVersion
  Reason.BluetoothDisabled -> PairingFailureResult.BluetoothDisabled
  is Reason.UnableToCreateBond -> PairingFailureResult.BondFailed
  is Reason.LcrError -> PairingFailureResult.InternalFirmwareError
  is Reason.HostIdMismatch -> PairingFailureResult.HostIdMismatch
  Reason.AssociationFailed -> PairingFailureResult.UnknownError
  Reason.Unknown -> PairingFailureResult.UnknownError
}

/**
 * A missing Bluetooth permission is reported to callers as the location permission usage error.
 */
internal fun BtOperationResult.Failed.toPairingFailure(): PairingFailureResult = when (this) {
  BtOperationResult.Failed.AlreadyRunning -> PairingFailureResult.BluetoothAlreadyScanning
  BtOperationResult.Failed.BtNotSupported -> PairingFailureResult.BluetoothUnsupported
  BtOperationResult.Failed.BtDisabled -> PairingFailureResult.BluetoothDisabled
  BtOperationResult.Failed.BtPermissionNotGranted -> PairingFailureResult.UsageError.NoPermissionLocation
}
