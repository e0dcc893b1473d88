/*
 * Gathers a card reader's first battery status and card presence, then outputs a ready status
 * workflow and stops. Readers without a battery skip the battery step and start at
 * WaitingForCardPresence with HasNoBattery. The status built on the first card presence carries
 * the stored battery state, the stored nickname and a wired or wireless connection state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker

class ReaderStatusInitializationWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val logger: StateLogger,
  private val cardreaderId: CardreaderConnectionId,
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val cardreaderStore: CardreaderStore,
) : StatefulWorkflow<ReaderStatusInitProp, StatusInitState, ReaderStatusWorkflow, Unit>() {

  override fun initialState(
    props: ReaderStatusInitProp,
    snapshot: Snapshot?
  ): StatusInitState =
    if (props.features.hasBattery) {
      StatusInitState.WaitingForBatteryStatus
    } else {
      StatusInitState.WaitingForCardPresence(BatteryState.HasNoBattery)
    }

  /**
   * No snapshot is saved, and initialState ignores its snapshot, so the state is always rebuilt
   * from props.
   */
  override fun snapshotState(state: StatusInitState): Snapshot? = null

  override fun render(
    renderProps: ReaderStatusInitProp,
    renderState: StatusInitState,
    context: RenderContext<ReaderStatusInitProp, StatusInitState, ReaderStatusWorkflow>
  ) {
    logger.onRendered(renderState)

    when (renderState) {
      is StatusInitState.WaitingForBatteryStatus -> {
        context.runningWorker(
          readerMessenger.batteryWorker(true)
        ) { batteryStatus ->
          action("on-initial-battery-status") {
            state = StatusInitState.WaitingForCardPresence(batteryStatus)
          }
        }
      }
      is StatusInitState.WaitingForCardPresence -> {
        // Only battery readers keep listening here, and each update replaces the battery state
        // while card presence is still awaited.
        if (renderProps.features.hasBattery) {
          context.runningWorker(
            readerMessenger.batteryWorker(false)
          ) { batteryStatus ->
            action("on-battery-status-while-waiting") {
              state = StatusInitState.WaitingForCardPresence(batteryStatus)
            }
          }
        }

        context.runningWorker(
          readerMessenger.cardPresenceWorker(true)
        ) { cardPresence ->
          safeAction<StatusInitState.WaitingForCardPresence>("on-initial-card-presence") { currentState ->
            state = StatusInitState.Finished

            setOutput(
              statusWorkflowFactory.create(
                ReaderStatus(
                  currentState.batteryState,
                  cardPresence,
                  cardreaderStore.getCardreaderNickname(cardreaderIdentifier),
                  if (renderProps.features.hasWirelessSignalStrength) {
                    WirelessConnectionState.Wireless(WirelessConnectionState.SignalStrength.Unavailable)
                  } else {
                    WirelessConnectionState.Wired
                  }
                ),
                readerMessenger,
                cardreaderId,
                cardreaderIdentifier
              )
            )
          }
        }
      }
      StatusInitState.Finished -> Unit
    }
  }
}
