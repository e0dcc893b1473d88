/*
 * Runs a Bluetooth Classic discovery scan on the main thread and hands found devices back as an
 * Observable. startSearch checks, in order, for a running scan, Bluetooth support, enablement and
 * permission, logging any failure to both analytics loggers. It then starts discovery, schedules
 * onTimeout and returns the device stream. stopSearch, called directly or by the timer, cancels
 * the timer, clears isSearching, stops discovery and fires stopSearchRelay. That ends the device
 * stream, so the appended Timeout result follows. Discovered events are filtered by isAllowed
 * against optional prefix patterns, mapped to GenericDevice and passed to accumulateDevices.
 */
package com.squareup.btscan

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.WirelessConnection
import com.squareup.cdx.analytics.ConnectionAnalytics
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.logging.BtScanAnalytics
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.util.rx2.mapNotNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import java.util.Locale
import java.util.regex.Pattern
import logcat.LogPriority
import logcat.logcat

@Inject
@SingleIn(AppScope::class)
class RealBtClassicScanner(
  private val connectionAnalyticsLogger: ConnectionAnalyticsLogger,
  private val bluetoothUtils: BluetoothUtils,
  @Main
  private val threadEnforcer: ThreadEnforcer,
  private val mainThread: MainThread,
  private val bluetoothEventsStream: BluetoothEventsStream,
  private val btScanAnalytics: BtScanAnalytics,
) : BtClassicScanner {
  /**
   * Guards against overlapping scans. It is set before startDiscovery, reset if that call fails,
   * and cleared in stopSearch. It is unsynchronized, so every read and write sits behind
   * threadEnforcer.confine.
   */
  private var isSearching = false
  /**
   * A PublishRelay keeps no past value, so it only ends streams that are already subscribed when
   * stopSearch fires. Each stream from startSearch ends on the next stopSearch through takeUntil.
   */
  private val stopSearchRelay = PublishRelay.create<StopSearch>()

  /**
   * Kept as a single instance so that mainThread.cancel in stopSearch removes the same Runnable
   * that startSearch scheduled.
   */
  private val onTimeout = Runnable { stopSearch() }

  override fun startSearch(
    timeoutMillis: Int,
    deviceNameFilterPattern: FilterPattern?,
    deviceAddressFilterPattern: FilterPattern?
  ): BtOperationResult<Observable<DiscoveryResult>> {
    threadEnforcer.confine()

    // Checks run in a fixed order and the first failure wins. With Bluetooth disabled and no
    // permission, for example, the result is BtDisabled.
    if (isSearching) {
      btScanAnalytics.logScanStartFailed(
        BtScanAnalytics.ScanType.Classic,
        BtScanAnalytics.StartFailureReason.AlreadyRunning
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ConnectionAnalytics.ScanFailedAnalytics(
          BtScanAnalytics.StartFailureReason.AlreadyRunning.toString(),
          ConnectionAnalytics.ConnectionType.BLE.connectionType,
          "Classic"
        )
      )
      return BtOperationResult.Failed.AlreadyRunning
    }

    if (!bluetoothUtils.supportsBluetooth()) {
      btScanAnalytics.logScanStartFailed(
        BtScanAnalytics.ScanType.Classic,
        BtScanAnalytics.StartFailureReason.BtNotSupported
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ConnectionAnalytics.ScanFailedAnalytics(
          BtScanAnalytics.StartFailureReason.BtNotSupported.toString(),
          ConnectionAnalytics.ConnectionType.BLE.connectionType,
          "Classic"
        )
      )
      return BtOperationResult.Failed.BtNotSupported
    }

    if (!bluetoothUtils.isEnabled) {
      btScanAnalytics.logScanStartFailed(
        BtScanAnalytics.ScanType.Classic,
        BtScanAnalytics.StartFailureReason.BtDisabled
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ConnectionAnalytics.ScanFailedAnalytics(
          BtScanAnalytics.StartFailureReason.BtDisabled.toString(),
          ConnectionAnalytics.ConnectionType.BLE.connectionType,
          "Classic"
        )
      )
      return BtOperationResult.Failed.BtDisabled
    }

    if (!bluetoothUtils.hasPermission()) {
      btScanAnalytics.logScanStartFailed(
        BtScanAnalytics.ScanType.Classic,
        BtScanAnalytics.StartFailureReason.NoPermission
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ConnectionAnalytics.ScanFailedAnalytics(
          BtScanAnalytics.StartFailureReason.NoPermission.toString(),
          ConnectionAnalytics.ConnectionType.BLE.connectionType,
          "Classic"
        )
      )
      return BtOperationResult.Failed.BtPermissionNotGranted
    }

    isSearching = true

    val started = bluetoothUtils.startDiscovery()

    // A false return from startDiscovery is reported as BtDisabled, the same result as the
    // isEnabled check.
    if (!started) {
      isSearching = false
      btScanAnalytics.logScanStartFailed(
        BtScanAnalytics.ScanType.Classic,
        BtScanAnalytics.StartFailureReason.BtDisabled
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ConnectionAnalytics.ScanFailedAnalytics(
          BtScanAnalytics.StartFailureReason.BtDisabled.toString(),
          ConnectionAnalytics.ConnectionType.BLE.connectionType,
          "Classic"
        )
      )
      return BtOperationResult.Failed.BtDisabled
    }

    btScanAnalytics.logScanStarted(BtScanAnalytics.ScanType.Classic)
    connectionAnalyticsLogger.logScanStarted(
      ConnectionAnalytics.ScanAnalytics(ConnectionAnalytics.ConnectionType.BLE.connectionType, "Classic")
    )

    // When the delay expires, stopSearch runs and ends the device stream.
    mainThread.executeDelayed(onTimeout, timeoutMillis.toLong())

    // Timeout is emitted after the device stream completes. The stream completes on any stopSearch
    // call, so a manual stop also ends with Timeout.
    val observable =
      bluetoothDevices(deviceNameFilterPattern, deviceAddressFilterPattern)
        .concatWith(Observable.just(DiscoveryResult.Timeout))

    return BtOperationResult.Success(observable)
  }

  override fun stopSearch() {
    threadEnforcer.confine()
    // Cancelling first keeps a manual stop from triggering a second stopSearch later. No
    // isSearching check is made, so calling this while idle still stops discovery and logs a stop.
    mainThread.cancel(onTimeout)

    isSearching = false
    bluetoothUtils.stopDiscovery()
    stopSearchRelay.accept(StopSearch)

    btScanAnalytics.logScanStopped(BtScanAnalytics.ScanType.Classic)
    connectionAnalyticsLogger.logScanStopped(
      ConnectionAnalytics.ScanAnalytics(ConnectionAnalytics.ConnectionType.BLE.connectionType, "Classic")
    )
  }

  private fun bluetoothDevices(
    deviceNameFilterPattern: FilterPattern?,
    deviceAddressFilterPattern: FilterPattern?
  ): Observable<DiscoveryResult> {
    // takeUntil sits before the filter, so a stop ends the stream whatever kind of event arrives
    // next.
    val discoveredDevices = bluetoothEventsStream.events()
      .takeUntil(stopSearchRelay)
      .filter { it.event is BluetoothEventsStream.Event.DiscoveredEvent }
      .mapNotNull {
        val device = it.wirelessConnection
        // A rejected device is logged and then dropped by returning null from mapNotNull.
        if (!isAllowed(it.wirelessConnection, deviceNameFilterPattern, deviceAddressFilterPattern)) {
          logcat("RealBtClassicScanner", LogPriority.WARN) {
            String.format(
              Locale.US,
              "Invalid bluetooth device - name: %s address: %s",
              device.name,
              device.address
            )
          }
          connectionAnalyticsLogger.logUnsupportedDeviceFound(
            ConnectionAnalytics.DevicedDetectedAnalytics(
              it.wirelessConnection.address,
              ConnectionAnalytics.ConnectionType.BLE.connectionType,
              it.wirelessConnection.name.orEmpty(),
              it.wirelessConnection.name.orEmpty()
            )
          )
          btScanAnalytics.logFoundUnsupportedDevice(
            device.name.orEmpty(), device.address.orEmpty(), BtScanAnalytics.ScanType.Classic
          )
          return@mapNotNull null
        }

        logcat("RealBtClassicScanner", LogPriority.INFO) {
          String.format(
            Locale.US,
            "Discovered bluetooth device - name: %s address: %s",
            device.name.orEmpty(),
            device.address
          )
        }
        connectionAnalyticsLogger.logSupportedDeviceFound(
          ConnectionAnalytics.DevicedDetectedAnalytics(
            it.wirelessConnection.address,
            ConnectionAnalytics.ConnectionType.BLE.connectionType,
            it.wirelessConnection.name.orEmpty(),
            it.wirelessConnection.name.orEmpty()
          )
        )
        btScanAnalytics.logFoundDevice(
          device.name.orEmpty(), device.address, BtScanAnalytics.ScanType.Classic
        )
        // isAllowed has already rejected blank addresses, so orEmpty here only satisfies the
        // nullable type.
        DiscoveredDevice.GenericDevice(device.address.orEmpty(), device.name.orEmpty(), 1)
      }
      .distinct()

    // distinct above drops any result equal to one already emitted in this stream before
    // accumulation.
    return discoveredDevices.accumulateDevices()
  }

  private fun isAllowed(
    wirelessConnection: WirelessConnection,
    deviceNameFilterPattern: FilterPattern?,
    deviceAddressFilterPattern: FilterPattern?
  ): Boolean {
    // filter out devices with no address
    if (wirelessConnection.address.isNullOrBlank()) return false

    // filter devices by address
    if (deviceAddressFilterPattern != null) {
      // find combined with the ^ anchors gives a case-insensitive prefix match. For example,
      // prefix AB:12 accepts the address ab:12:34:56:78:9A. The pattern is recompiled for every
      // event.
      val addressFilterRegexMatcher = compile(deviceAddressFilterPattern).matcher(wirelessConnection.address)
      if (!addressFilterRegexMatcher.find()) return false
    }

    // filter devices by name
    if (deviceNameFilterPattern != null) {
      // A null name is matched as an empty string.
      val nameFilterRegexMatcher = compile(deviceNameFilterPattern).matcher(wirelessConnection.name.orEmpty())
      if (!nameFilterRegexMatcher.find()) return false
    }
    return true
  }

  /**
   * Each prefix is quoted with Regex.escape and anchored, and the alternatives are joined with |.
   * For example, prefixes AB and CD become ^\QAB\E|^\QCD\E. The when is exhaustive only while
   * PrefixPattern is the single subtype handled.
   */
  private fun compile(filterPattern: FilterPattern): Pattern = when (filterPattern) {
    is FilterPattern.PrefixPattern -> Pattern.compile(
      filterPattern.prefixes.map(Regex.Companion::escape).map { "^$it" }.joinToString("|"),
      Pattern.CASE_INSENSITIVE
    )
  }
}
