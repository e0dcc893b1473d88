/*
 * Builds a card reader's live status by starting from a fixed initial status and folding updates
 * from several streams into it. Each render logs the current state, then keeps workers running for
 * card presence, this reader's nickname changes, battery updates when the reader has a battery,
 * and averaged signal strength when a signal flow is given and supported. Each worker output
 * becomes an action that copies the state with one field replaced. The state itself is the
 * rendering, and nothing is snapshotted, so a restart always begins again from initialStatus.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.sample

/** A Workflow that renders the current status of a card reader */
internal class StandardReaderStatusWorkflow(
  override val initialStatus: ReaderStatus,
  private val readerMessenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore,
  private val cardreaderIdentifier: CardreaderIdentifier,
) : StatefulWorkflow<ReaderStatusProp, ReaderStatus, Unit, ReaderStatus>(),
  ReaderStatusWorkflow {
  override fun initialState(
    props: ReaderStatusProp,
    snapshot: Snapshot?
  ): ReaderStatus = initialStatus

  /**
   * Nothing is saved, which matches initialState ignoring any snapshot it receives.
   */
  override fun snapshotState(state: ReaderStatus): Snapshot? {
    return null
  }

  override fun render(
    renderProps: ReaderStatusProp,
    renderState: ReaderStatus,
    context: RenderContext<ReaderStatusProp, ReaderStatus, Unit>
  ): ReaderStatus {
    logger.onRendered(renderState)

    // Battery status worker
    if (renderProps.features.hasBattery) {
      val batteryStatusWorker = readerMessenger.batteryWorker(false)
      // The analytics event is logged in the output handler, once per battery update, before the
      // action stores that update in state.
      context.runningWorker(batteryStatusWorker) { batteryStatus ->
        analytics.logBatteryInfo(createBatteryInfoAnalytics(renderProps, batteryStatus))
        action("on-battery-status-updated") {
          state = state.copy(battery = batteryStatus)
        }
      }
    }

    // Card presence worker
    val cardPresenceWorker = readerMessenger.cardPresenceWorker(false)
    context.runningWorker(cardPresenceWorker) { cardPresence: Boolean ->
      action("on-card-presence-updated") {
        state = state.copy(cardPresence = cardPresence)
      }
    }

    // Reader nickname worker
    val nicknameWorker = cardreaderStore
      .readerNicknameChanges()
      .filter { (identifier) -> identifier == cardreaderIdentifier }
      .map { (_, nickname) -> nickname }
      .asWorker()
    // Only nicknames whose identifier equals this reader's cardreaderIdentifier get here; other
    // readers' renames are dropped by the filter above.
    context.runningWorker(nicknameWorker) { readerNickname: String ->
      action("on-reader-nickname-changed") {
        state = state.copy(readerNickname = readerNickname)
      }
    }

    // RSSI worker - average of the last 30 signal samples, sampled periodically
    if (renderProps.rssi != null && renderProps.features.hasWirelessSignalStrength) {
      // Values outside -127..0 are dropped before buffering, so nothing is emitted until 30
      // in-range samples have arrived. After that, sample passes on at most the latest window once
      // per SIGNAL_STRENGTH_UPDATE_DURATION.
      val rssiWorker = renderProps.rssi
        .filter { it in -127..0 }
        .rollingBuffer(size = 30)
        .sample(SIGNAL_STRENGTH_UPDATE_DURATION)
        .asWorker()

      context.runningWorker(rssiWorker, "reader_rssi_worker") { rssiValues ->
        val average = rssiValues.average()
        // For example, a window averaging -75.0 is above -90 and -80 but at most -70, so it maps
        // to Moderate.
        val signalStrengthLevel = average.mapSignalStrength()

        action("updateSignalStrength") {
          state = state.copy(
            wirelessConnectionState = WirelessConnectionState.Wireless(signalStrengthLevel)
          )
        }
      }
    }

    return renderState
  }

  /**
   * Each item is appended and the list is trimmed to its last size entries. Shorter lists,
   * including the empty seed, are filtered out. With size 3 and inputs a, b, c, d, the output is
   * [a, b, c] and then [b, c, d].
   */
  private fun <T> Flow<T>.rollingBuffer(size: Int): Flow<List<T>> {
    require(size > 0) { "Buffer size must be greater than 0" }
    return this
      .runningFold(emptyList<T>()) { accumulator, item ->
        (accumulator + item).takeLast(size)
      }
      .filter { it.size == size }
  }

  /**
   * Branches are checked from the lowest threshold up, and the first match wins. So -68.0 is Good,
   * -67.5 is Great, and exactly -90.0 is Unusable.
   */
  private fun Double.mapSignalStrength(): WirelessConnectionState.SignalStrength =
    when {
      this <= -90.0 -> WirelessConnectionState.SignalStrength.Unusable
      this <= -80.0 -> WirelessConnectionState.SignalStrength.Poor
      this <= -70.0 -> WirelessConnectionState.SignalStrength.Moderate
      this <= -67.0 -> WirelessConnectionState.SignalStrength.Good
      else -> WirelessConnectionState.SignalStrength.Great
    }

  /**
   * Battery status and level are reported by their enum names, and the reader model, connection
   * and serial fields come from the current props.
   */
  private fun createBatteryInfoAnalytics(
    renderProps: ReaderStatusProp,
    batteryStatus: BatteryState.HasBattery
  ): CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics =
    CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics(
      status = batteryStatus.batteryStatus.name,
      percentage = batteryStatus.batteryPercentage,
      level = batteryStatus.batteryLevel.name,
      voltage = batteryStatus.voltage,
      current = batteryStatus.current,
      temperature = batteryStatus.temperature,
      isCritical = batteryStatus.isCritical,
      readerModel = renderProps.readerType.name,
      connectionType = renderProps.connectionType,
      firmwareVersion = renderProps.firmwareVersion,
      serialNumber = renderProps.serialNumber
    )
}
