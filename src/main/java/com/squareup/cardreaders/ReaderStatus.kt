package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PowerFeatureMessage.RequestPowerStatus
import com.squareup.cardreader.PowerFeatureOutput.OnPowerStatus
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.asWorker
import dev.zacsweers.metro.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/** A connected smart reader's battery, card slot, nickname and signal. */
data class ReaderStatus(
  val battery: BatteryState,
  val cardPresence: Boolean,
  val readerNickname: String,
  val wirelessConnectionState: WirelessConnectionState
)

/** Keeps a connected reader's [ReaderStatus] current, starting from [initialStatus]. */
interface ReaderStatusWorkflow : Workflow<ReaderStatusProp, Unit, ReaderStatus> {
  val initialStatus: ReaderStatus
}

/** The props of [ReaderStatusInitializationWorkflow]. */
data class ReaderStatusInitProp(
  val readerType: CardreaderType,
  val features: CardreaderFeatures,
  val identifier: CardreaderIdentifier
)

/** How far [ReaderStatusInitializationWorkflow] has got in learning the reader's first status. */
sealed class StatusInitState {
  data object WaitingForBatteryStatus : StatusInitState()

  data class WaitingForCardPresence(val batteryState: BatteryState) : StatusInitState()

  data object Finished : StatusInitState()
}

/** Creates the status workflow of a reader whose first status is known. */
@Inject
class ReaderStatusWorkflowFactory(
  private val loggerFactory: StateLoggerFactory,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore
) {
  fun create(
    initialStatus: ReaderStatus,
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): ReaderStatusWorkflow = StandardReaderStatusWorkflow(
    initialStatus,
    readerMessenger,
    loggerFactory.create("StandardReaderStatusWorkflow", cardreaderIdentifier, cardreaderId.id),
    analytics,
    cardreaderStore,
    cardreaderIdentifier
  )
}

/** How often the reader's signal strength is recomputed from its latest RSSI values. */
internal val SIGNAL_STRENGTH_UPDATE_DURATION = 5.seconds

/**
 * The reader's battery as it reports it; [initial] asks for the current status and takes only
 * that answer, otherwise every report that comes is taken.
 */
internal fun SingleCardreaderMessenger.batteryWorker(initial: Boolean): Worker<BatteryState.HasBattery> =
  responses.asFlow()
    .filterIsInstance<OnPowerStatus>()
    .map { status ->
      BatteryState.HasBattery(
        batteryPercentage = status.percentage,
        current = status.current,
        voltage = status.voltage,
        temperature = status.temperature,
        isCritical = status.isCritical,
        batteryStatus = status.batteryMode,
        batteryLevel = BatteryUtil.batteryLevel(status.batteryMode, status.percentage)
      )
    }
    .initialOnly(initial) { send(RequestPowerStatus) }
    .asWorker()

/**
 * Whether a card is in the reader; [initial] asks for the current presence and takes only that
 * answer, otherwise every change that comes is taken.
 */
internal fun SingleCardreaderMessenger.cardPresenceWorker(initial: Boolean): Worker<Boolean> =
  responses.asFlow()
    .filterIsInstance<OnCardPresenceChanged>()
    .map { it.present }
    .initialOnly(initial) { send(CheckCardPresence) }
    .asWorker()

private fun <T> Flow<T>.initialOnly(initial: Boolean, request: () -> Unit): Flow<T> =
  if (initial) onStart { request() }.take(1) else this
