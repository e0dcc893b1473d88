/*
 * Runs one shared Android BLE scan for Square card readers and sends every result to two shared
 * flows: collectors of one count as active scans, collectors of the other are passive.
 * runDiscoveryTask must be running for any platform scan to happen. It combines state machine
 * commands with permission and Bluetooth state, turns StartScan into StopScan whenever Bluetooth
 * can't be used, and restarts the platform scan for each new StartScan. ContinuousScanCallback
 * turns platform results into DiscoveredDevices results and stops the scan after a failure. The
 * activeCallback reference is the shared record of whether a platform scan is running, and the
 * start, stop and callback paths all read and clear it.
 */
package com.squareup.btscan.v2

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.squareup.btscan.BleScanFilter
import com.squareup.btscan.BluetoothStatusReceiver
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.ConnectionAnalytics
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.logging.BtScanAnalytics
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import logcat.LogPriority
import logcat.logcat

/**
 * One instance per AppScope graph, so both result flows and the running-scan state are shared by
 * every caller of discoverReaders and startSearch.
 */
@SingleIn(AppScope::class)
@Inject
class ContinuousBleCardreaderScanner(
  private val bluetoothUtils: BluetoothUtils,
  private val bleScanFilter: BleScanFilter,
  private val bluetoothLeScanner: () -> BluetoothLeScanner?,
  private val squareReaderDeviceFactory: SquareReaderDeviceFactory,
  private val stateMachine: BleScanStateMachine,
  private val btScanAnalytics: BtScanAnalytics,
  private val connectionAnalyticsLogger: ConnectionAnalyticsLogger,
  private val bluetoothStatusReceiver: BluetoothStatusReceiver,
) {
  /** Active discovery results flow; its subscriber count is reported as the active scan count */
  private val discoveryResults: MutableSharedFlow<BtOperationResult<DiscoveryResult>> =
    MutableSharedFlow(
      replay = 0,
      extraBufferCapacity = 64,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

  /** Passive discovery results flow; its subscribers don't count as active scans */
  private val passiveDiscoveryResults: MutableSharedFlow<BtOperationResult<DiscoveryResult>> =
    MutableSharedFlow(
      replay = 0,
      extraBufferCapacity = 64,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

  /**
   * Provides discovery results from scanning for BLE devices.
   *
   * @param passive If true, collecting the results doesn't count as an active scan
   */
  fun discoverReaders(passive: Boolean = false): Flow<BtOperationResult<DiscoveryResult>> =
    (if (passive) passiveDiscoveryResults else discoveryResults).asSharedFlow()

  /**
   * Each result goes to both flows so passive collectors see everything active ones do; with
   * DROP_OLDEST buffers a slow collector loses its oldest buffered results instead of blocking the
   * emitter.
   */
  private suspend fun emitDiscoveryResult(result: BtOperationResult<DiscoveryResult>) {
    discoveryResults.emit(result)
    passiveDiscoveryResults.emit(result)
  }

  /**
   * Used from the non-suspending scan callback and stop path; with DROP_OLDEST tryEmit never
   * fails, but with replay 0 a result emitted while a flow has no collectors is simply discarded.
   */
  private fun tryEmitDiscoveryResult(result: BtOperationResult<DiscoveryResult>) {
    discoveryResults.tryEmit(result)
    passiveDiscoveryResults.tryEmit(result)
  }

  /**
   * Only subscribers of the active flow count here; passive collectors alone never make this true.
   */
  private fun isActiveScanRunning(): Boolean {
    return discoveryResults.subscriptionCount.value > 0
  }

  /** Callback used for every background scan */
  private val callback = ContinuousScanCallback()

  /**
   * Non-null only after startScan returned without throwing and until stopBackgroundScan clears
   * it; holding the callback lets stop pass the exact instance that was registered.
   */
  private val activeCallback = AtomicReference<ContinuousScanCallback?>()

  /**
   * Main discovery task that manages continuous background scanning.
   *
   * Scan commands from [BleScanStateMachine.commandFlow] are combined with the permission and
   * Bluetooth state; the background scan is stopped when the task ends.
   * - StartScan: restarts the scan with the new parameters, waiting [RESCAN_DELAY] if a scan was
   *   already running
   * - StopScan: stops the background scan
   */
  suspend fun runDiscoveryTask() = supervisorScope {
    // Keep the state machine informed of how many active scans are collecting results.
    launch {
      // subscriptionCount emits the current count first and then each change, so the state machine
      // sees, for example, 0 → 1 → 2 → 0 as collectors come and go.
      discoveryResults.subscriptionCount.collect { subscriptionCount ->
        stateMachine.updateActiveScanCount(subscriptionCount)
      }
    }

    // combine re-runs whenever any input changes and reuses the latest command, so Bluetooth
    // turning back on re-sends the last StartScan and restarts the scan; supportsBle is re-read on
    // each run.
    combine(
        stateMachine.commandFlow,
        bluetoothUtils.permissionState.asFlow(),
        bluetoothStatusReceiver.latest(),
      ) { command, permission, isBluetoothOn ->
        val supportsBle = bluetoothUtils.supportsBle()
        // Any one of the three conditions being false suppresses the scan; only a suppressed
        // StartScan is reported to analytics, a StopScan passes through quietly.
        if (!permission || !isBluetoothOn || !supportsBle) {
          if (command is ScanCommand.StartScan) {
            connectionAnalyticsLogger.logScanSuppressed(
              ConnectionAnalytics.ScanSuppressedAnalytics(
                ConnectionAnalytics.ConnectionType.BLE.connectionType,
                "Ble",
                permission,
                isBluetoothOn,
                supportsBle,
              )
            )
          }
          // Stop scanning whenever Bluetooth can't be used
          ScanCommand.StopScan
        } else {
          command
        }
      }
      .onCompletion { stopBackgroundScan() }
      .collectLatest { command ->
        logcat("ContinuousBleCardreaderScanner", LogPriority.DEBUG) { "Received command: $command" }
        // collectLatest cancels the previous block when a newer command arrives, so a StartScan
        // still waiting out RESCAN_DELAY is dropped in favour of the newer command; the old scan
        // was already stopped by then.
        when (command) {
          is ScanCommand.StartScan -> {
            // Each StartScan replaces the platform scan so new settings take effect; the first
            // StartScan starts at once, a later one while scanning waits 300 ms between stop and
            // start.
            val wasScanning = stopBackgroundScan()
            if (wasScanning) {
              delay(RESCAN_DELAY)
            }

            startBackgroundScan(command)
          }

          is ScanCommand.StopScan -> stopBackgroundScan()
        }
      }
  }

  internal suspend fun startBackgroundScan(scanParams: ScanCommand.StartScan) {
    try {
      // A null scanner is turned into an IllegalStateException by error() and so reported below as
      // BtDisabled.
      val scanner = bluetoothLeScanner()
      if (scanner != null) {
        scanner.startScan(
          bleScanFilter.createScanFiltersForSquarePos(),
          bleScanFilter.createScanSettings(scanParams),
          callback,
        )
        // Recorded only after startScan succeeded, so a start that throws leaves nothing for
        // stopBackgroundScan to stop.
        activeCallback.set(callback)
        logScanStarted()
      } else {
        error("Scanner unavailable")
      }
    } catch (e: SecurityException) {
      // Runs inside the discovery coroutine, so the suspending emit is used here rather than
      // tryEmit.
      emitDiscoveryResult(BtOperationResult.Failed.BtPermissionNotGranted)
      logScanStartFailed(BtOperationResult.Failed.BtPermissionNotGranted)
    } catch (e: IllegalStateException) {
      emitDiscoveryResult(BtOperationResult.Failed.BtDisabled)
      logScanStartFailed(BtOperationResult.Failed.BtDisabled)
    } catch (e: IllegalArgumentException) {
      // An invalid-argument failure is reported to collectors as a ScanFailure result and, unlike
      // the two cases above, is not logged as a start failure.
      emitDiscoveryResult(BtOperationResult.Success(DiscoveryResult.ScanFailure))
    }
  }

  private fun stopBackgroundScan(): Boolean {
    // getAndSet makes the stop happen once even if the callback thread and the discovery coroutine
    // both call this; returns false when no scan was recorded, which skips the rescan delay.
    val activeCallback = activeCallback.getAndSet(null) ?: return false

    try {
      // If the scanner is now null, stopScan is skipped but the scan is still treated as stopped.
      bluetoothLeScanner()?.stopScan(activeCallback)
    } catch (e: SecurityException) {
      tryEmitDiscoveryResult(BtOperationResult.Failed.BtPermissionNotGranted)
    } catch (e: IllegalStateException) {
      tryEmitDiscoveryResult(BtOperationResult.Failed.BtDisabled)
    } catch (e: IllegalArgumentException) {
      tryEmitDiscoveryResult(BtOperationResult.Success(DiscoveryResult.ScanFailure))
    } finally {
      // The stop is logged even when stopScan threw.
      logScanStopped()
    }

    return true
  }

  /** Validate BLE state and return appropriate failure result if invalid */
  private fun validateBleState(): BtOperationResult.Failed? {
    // The first failing check wins, so a device with Bluetooth off and no permission reports
    // BtDisabled, not BtPermissionNotGranted.
    return when {
      !bluetoothUtils.supportsBle() -> BtOperationResult.Failed.BtNotSupported
      !bluetoothUtils.isEnabled -> BtOperationResult.Failed.BtDisabled
      !bluetoothUtils.hasPermission() -> BtOperationResult.Failed.BtPermissionNotGranted
      else -> null
    }
  }

  private fun logScanStartFailed(result: BtOperationResult.Failed) {
    logcat("ContinuousBleCardreaderScanner", LogPriority.INFO) { "Scan start failed: $result" }
    // Only these three failures map to an analytics reason; any other result returns early and
    // logs nothing to analytics.
    val failureReason =
      when (result) {
        BtOperationResult.Failed.BtNotSupported -> BtScanAnalytics.StartFailureReason.BtNotSupported
        BtOperationResult.Failed.BtDisabled -> BtScanAnalytics.StartFailureReason.BtDisabled
        BtOperationResult.Failed.BtPermissionNotGranted ->
          BtScanAnalytics.StartFailureReason.NoPermission
        else -> return
      }
    btScanAnalytics.logScanStartFailed(BtScanAnalytics.ScanType.Ble, failureReason)
    connectionAnalyticsLogger.logScanStartFailed(
      ConnectionAnalytics.ScanFailedAnalytics(
        "$result",
        ConnectionAnalytics.ConnectionType.BLE.connectionType,
        "Ble",
      )
    )
  }

  private fun logScanStarted() {
    logcat("ContinuousBleCardreaderScanner", LogPriority.DEBUG) { "Scan started successfully" }
    btScanAnalytics.logScanStarted(BtScanAnalytics.ScanType.Ble)
    connectionAnalyticsLogger.logScanStarted(
      ConnectionAnalytics.ScanAnalytics(
        ConnectionAnalytics.ConnectionType.BLE.connectionType,
        "Ble",
      )
    )
  }

  private fun logScanStopped() {
    logcat("ContinuousBleCardreaderScanner", LogPriority.DEBUG) { "Scan stopped" }
    btScanAnalytics.logScanStopped(BtScanAnalytics.ScanType.Ble)
    connectionAnalyticsLogger.logScanStopped(
      ConnectionAnalytics.ScanAnalytics(
        ConnectionAnalytics.ConnectionType.BLE.connectionType,
        "Ble",
      )
    )
  }

  private fun logSupportedDeviceFound(device: DiscoveredDevice.SquareReaderDevice) {
    connectionAnalyticsLogger.logSupportedDeviceFound(
      ConnectionAnalytics.DevicedDetectedAnalytics(
        device.address,
        ConnectionAnalytics.ConnectionType.BLE.connectionType,
        device.name,
        device.name,
        device.sideChannelInfo?.run {
          // The extra diagnostics map is sent only when sideChannelInfo is present; a null trace
          // id is sent as an empty string.
          mapOf(
            "lastBondingFailureCode" to lastBondingFailureCode.toString(),
            "lastDisconnectReasonCode" to lastDisconnectReasonCode.toString(),
            "bleDiagnosticStatusCode" to bleDiagnosticStatusCode.toString(),
            "coreDumpPresent" to coreDumpPresent.toString(),
            "isLookingToPair" to device.isLookingToPair.toString(),
            "connectionSessionTraceId" to (connectionSessionTraceId ?: ""),
          )
        },
      )
    )
    btScanAnalytics.logFoundDevice(device.name, device.address, BtScanAnalytics.ScanType.Ble)
  }

  private fun logUnsupportedDeviceFound(result: ScanResult) {
    // A missing device, address or name is logged as an empty string.
    val address = result.device?.address ?: ""
    val deviceName = result.device?.name ?: ""
    connectionAnalyticsLogger.logUnsupportedDeviceFound(
      ConnectionAnalytics.DevicedDetectedAnalytics(
        address,
        ConnectionAnalytics.ConnectionType.BLE.connectionType,
        deviceName,
        deviceName,
      )
    )
    btScanAnalytics.logFoundUnsupportedDevice(
      deviceName,
      address,
      BtScanAnalytics.ScanType.Ble,
    )
  }

  /** Scan callback that emits found Square readers to the discovery flows */
  private inner class ContinuousScanCallback : ScanCallback() {
    override fun onScanFailed(errorCode: Int) {
      logcat("ContinuousBleCardreaderScanner", LogPriority.INFO) {
        "onScanFailed with error code: $errorCode"
      }
      connectionAnalyticsLogger.logScanStartFailed(
        ConnectionAnalytics.ScanFailedAnalytics(
          "onScanFailed errorCode=$errorCode",
          ConnectionAnalytics.ConnectionType.BLE.connectionType,
          "Ble",
        )
      )
      // This code means a scan with this callback is already running, so the running scan and its
      // recorded state are kept and collectors get no failure.
      if (errorCode == SCAN_FAILED_ALREADY_STARTED) {
        return
      }

      // Collectors learn of the failure first, then the recorded scan is cleared so the next
      // StartScan starts without the rescan delay.
      tryEmitDiscoveryResult(BtOperationResult.Success(DiscoveryResult.ScanFailure))
      stopBackgroundScan()
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
      // Each matching reader is emitted as its own one-device list; non-readers are logged only
      // while an active scan is collecting, to keep passive background scanning from filling the
      // analytics logs.
      val device = squareReaderDeviceFactory.createFromScanResult(result)
      if (device != null) {
        val discoveryResult = DiscoveryResult.DiscoveredDevices(listOf(device))
        tryEmitDiscoveryResult(BtOperationResult.Success(discoveryResult))
      } else if (isActiveScanRunning()) {
        // Log unsupported devices when active scans are running
        logUnsupportedDeviceFound(result)
      }
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
      // Batched results reuse the single-result path one by one, tagged as all-matches callbacks.
      results.forEach { onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, it) }
    }
  }

  /**
   * Returns a BLE-state failure directly without subscribing; otherwise subscribing to the
   * returned Observable collects the active flow, so it counts toward the active scan count while
   * subscribed.
   */
  fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>> {
    logcat(LogPriority.INFO) { "Starting to scan for ble devices" }

    validateBleState()?.let {
      return it
    }

    return BtOperationResult.Success<Observable<DiscoveryResult>>(
      discoverReaders(passive = false)
        .asLegacyScan(timeoutMillis)
        .doOnEach { discoveryResult ->
          (discoveryResult.value as? DiscoveryResult.DiscoveredDevices)?.apply {
            // Every Square reader in each emitted batch is logged as found, so a reader seen in
            // several scan results is logged each time.
            discoveredDevices.forEach {
              (it as? DiscoveredDevice.SquareReaderDevice)?.let {
                logSupportedDeviceFound(it)
              }
            }
          }
        }
    )
  }

  companion object {
    /** Delay between stopping a running scan and starting it again with new parameters. */
    internal val RESCAN_DELAY = 300.milliseconds
  }
}
