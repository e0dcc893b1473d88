/*
 * Tracks whether one card reader's dip slot is disabled and renders that as a Boolean. Each render
 * re-sends a disable request if the data store lists this serial number. While a card is present
 * and the slot is not yet disabled, a timer set by a feature flag runs, then logs and sends a
 * disable request. Disable and enable results from the messenger update both the stored
 * serial-number record and the in-memory state, and the next render returns that state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult.Success
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.featureflags.FaultyDipSlotTimer
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.events.cardreaders.DipSlotEvents.DipSlotDisabled
import com.squareup.metron.events.cardreaders.DipSlotEvents.DipSlotDisabledFailed
import com.squareup.metron.events.cardreaders.DipSlotEvents.DipSlotEnableFailed
import com.squareup.metron.events.cardreaders.DipSlotEvents.DipSlotEnabled
import com.squareup.metron.events.cardreaders.DipSlotEvents.DipSlotPossiblyFaulty
import com.squareup.metron.logger.MetronLogger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import logcat.LogPriority
import logcat.logcat

/**
 * The messenger and serial number come from the assisted factory per reader; the data store,
 * logger and feature flags come from injection.
 */
class DipSlotOverrideWorkflow @AssistedInject constructor(
  @Assisted private val cardreaderMessenger: SingleCardreaderMessenger,
  @Assisted private val serialNumber: String,
  private val dipSlotDisabledSettingDataStore: DipSlotDisabledSettingDataStore,
  private val metronLogger: MetronLogger,
  private val featureFlagsClient: FeatureFlagsClient,
) : StatefulWorkflow<
  DipSlotOverrideWorkflow.DipSlotOverrideWorkflowProps,
  DipSlotOverrideWorkflow.DipSlotOverrideWorkflowState,
  Unit,
  Boolean>() {

  override fun initialState(
    props: DipSlotOverrideWorkflowProps,
    snapshot: Snapshot?
  ): DipSlotOverrideWorkflowState {
    // The state always starts as not disabled. It only becomes true after a successful disable
    // result arrives through the response worker.
    return DipSlotOverrideWorkflowState(false)
  }

  override fun render(
    renderProps: DipSlotOverrideWorkflowProps,
    renderState: DipSlotOverrideWorkflowState,
    context: RenderContext<DipSlotOverrideWorkflowProps, DipSlotOverrideWorkflowState, Unit>
  ): Boolean {

    // A keyed side effect starts once and keeps running across renders while the key is still
    // requested, so this check runs once rather than on every render.
    context.runningSideEffect("re-disable-dip-slot") {
      if (dipSlotDisabledSettingDataStore.isDipSlotDisabled(serialNumber)) {
        cardreaderMessenger.send(PaymentFeatureMessage.DisableDipSlot)
      }
    }

    // Start a timer when we detect card presence to disable the dip slot.
    if (renderProps.cardPresence && !renderState.dipSlotDisabled) {
      // The effect exists only while the condition holds, so if a later render sees no card or a
      // disabled slot, the effect is cancelled mid-delay and nothing is sent. For example, a flag
      // value of 5 waits five minutes, then logs 5.
      context.runningSideEffect("auto-disable-timer") {
        val timeoutMinutes = featureFlagsClient.latest(FaultyDipSlotTimer).value
        val timeout: Duration = timeoutMinutes.minutes
        delay(timeout)

        metronLogger.log(DipSlotPossiblyFaulty(timeout.inWholeMinutes))
        cardreaderMessenger.send(PaymentFeatureMessage.DisableDipSlot)
      }
    }

    // Only disable and enable results reach the handler. Each becomes an action that mutates state
    // and triggers a new render.
    context.runningWorker(
      cardreaderMessenger.responses
        .ofType(PaymentFeatureOutput.PaymentFeatureResult::class.java)
        .asFlow()
        .filter {
          it.message == PaymentFeatureMessage.DisableDipSlot ||
            it.message == PaymentFeatureMessage.EnableDipSlot
        }
        .asWorker(),
      "cardPresenceOverride"
    ) {
      // The else branch gives the when a value for any other message by returning no action.
      when (it.message) {
        PaymentFeatureMessage.DisableDipSlot -> {
          action("DisableDipSlotResult") {
            logcat("DipSlotOverrideWorkflow", LogPriority.INFO) {
              "Dip slot disable result=${it.paymentResult}, serial = $serialNumber"
            }
            if (it.paymentResult == Success) {
              // The store is checked before the serial is stored, so DipSlotDisabled is logged
              // only for the first successful disable of this serial, not for the re-disable at
              // start-up.
              if (!dipSlotDisabledSettingDataStore.isDipSlotDisabled(serialNumber)) {
                metronLogger.log(DipSlotDisabled)
              }

              dipSlotDisabledSettingDataStore.storeSerialNumber(serialNumber)
              state = state.copy(dipSlotDisabled = true)
            } else {
              metronLogger.log(DipSlotDisabledFailed(it.paymentResult.name))
            }
          }
        }
        PaymentFeatureMessage.EnableDipSlot -> {
          action("EnableDipSlotResult") {
            logcat("DipSlotOverrideWorkflow", LogPriority.INFO) {
              "Dip slot enable result=${it.paymentResult}, serial = $serialNumber"
            }
            if (it.paymentResult == Success) {
              metronLogger.log(DipSlotEnabled)
              // The serial is removed from the store, so the start-up side effect stops
              // re-disabling this reader.
              dipSlotDisabledSettingDataStore.removeSerialNumber(serialNumber)
              state = state.copy(dipSlotDisabled = false)
            } else {
              metronLogger.log(DipSlotEnableFailed(it.paymentResult.name))
            }
          }
        }
        else -> WorkflowAction.noAction()
      }
    }

    // This returns the state from this pass. After an action changes the state, the workflow
    // renders again with the new value.
    return renderState.dipSlotDisabled
  }

  /**
   * No snapshot is kept, so the state restarts as false. The persisted record lives only in the
   * data store.
   */
  override fun snapshotState(state: DipSlotOverrideWorkflowState): Snapshot? = null

  @AssistedFactory
  fun interface Factory {
    fun create(
      cardreaderMessenger: SingleCardreaderMessenger,
      serialNumber: String
    ): DipSlotOverrideWorkflow
  }

  /**
   * The cardPresence prop is the only input that starts the auto-disable timer.
   */
  data class DipSlotOverrideWorkflowProps(val cardPresence: Boolean)

  data class DipSlotOverrideWorkflowState(val dipSlotDisabled: Boolean)

}
