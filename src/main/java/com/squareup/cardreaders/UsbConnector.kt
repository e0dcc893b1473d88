/*
 * Drives one USB cardreader through three states: establishing a connection, connected and
 * disconnected. Each render runs the worker for the current state: one opens the device, one waits
 * for this reader to be detached, and one waits for it to be attached again. A successful open
 * wraps the found state machine with the backend factory and outputs Connected. A detach outputs
 * Disconnected.Idle, while a re-attach returns to opening without any output. No state is
 * snapshotted, so a restored workflow starts by opening the device again.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.UsbConnector.UsbConnectorState.EstablishingConnection
import com.squareup.cardreaders.UsbConnector.UsbConnectorState.UsbConnected
import com.squareup.cardreaders.UsbConnector.UsbConnectorState.UsbDisconnected
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Connects to USB cardreaders.
 */
internal class UsbConnector(
  private val backendFactory: UsbBackendWorkflowFactoryFactory,
  private val stateLogger: StateLogger,
  val usbListener: UsbCardreaderConnectionListener,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger
) : StatefulWorkflow<CardreaderConnectorProps, UsbConnector.UsbConnectorState, CardreaderConnectionStatus, Unit>(),
  CardreaderConnector {

  private companion object {
    /**
     * Key for the discovery side effect; it is rendered only in EstablishingConnection, so the
     * discovery is logged again each time the state re-enters EstablishingConnection.
     */
    private const val LOG_USB_CARDREADER_DISCOVERED = "log-usb-cardreader-discovered"
  }

  sealed class UsbConnectorState {
    data object EstablishingConnection : UsbConnectorState()
    data object UsbConnected : UsbConnectorState()
    data object UsbDisconnected : UsbConnectorState()
  }

  /**
   * Props and snapshot are ignored; every start opens the device first.
   */
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): UsbConnectorState = EstablishingConnection

  /**
   * Delegates to the CardreaderConnector default and adds nothing of its own.
   */
  override fun disconnect() {
    super.disconnect()
  }

  override fun snapshotState(state: UsbConnectorState): Snapshot? = null

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: UsbConnectorState,
    context: RenderContext<CardreaderConnectorProps, UsbConnectorState, CardreaderConnectionStatus>
  ) {
    stateLogger.onRendered(renderState)
    // Precondition: the props must carry a UsbCardreaderIdentifier, otherwise this cast throws
    // ClassCastException during render.
    val cardreaderIdentifier =
      renderProps.cardreaderConnectionId.cardreaderIdentifier as UsbCardreaderIdentifier

    when (renderState) {
      EstablishingConnection -> {
        context.runningSideEffect(LOG_USB_CARDREADER_DISCOVERED) {
          cardreaderAnalyticsLogger.logUsbCardreaderDiscovered(
            CardreaderAnalytics.UsbCardreaderConnectionAnalytics(
              "",
              "",
              "",
              cardreaderIdentifier.analyticsName(),
              cardreaderIdentifier.name
            )
          )
        }

        // The worker emits once. A null result moves to UsbDisconnected, so a reader that cannot
        // be found is retried only after the listener reports it attached again.
        context.runningWorker(
          OpenDeviceWorker(
            cardreaderIdentifier = cardreaderIdentifier
          )
        ) { stateMachine ->
          action("on-usb-device-opened") {
            if (stateMachine != null) {
              // Output and state change are applied together in one action, so the parent sees
              // Connected as the state becomes UsbConnected.
              setOutput(
                CardreaderConnectionStatus.Connected(
                  commsVersion = byteArrayOf(),
                  cardreaderConnector = backendFactory.create(stateMachine)
                )
              )
              state = UsbConnected
            } else {
              state = UsbDisconnected
            }
          }
        }
      }

      UsbConnected -> {
        context.runningWorker(
          WaitForUnplugWorker(
            cardreaderName = cardreaderIdentifier.name
          )
        ) {
          action("on-usb-unplugged") {
            state = UsbDisconnected
            // The parent only learns of the unplug here; the UsbConnected state itself emits
            // nothing else.
            setOutput(
              CardreaderConnectionStatus.Disconnected.Idle()
            )
          }
        }
      }

      UsbDisconnected -> {
        context.runningWorker(
          WaitForPlugWorker(
            cardreaderName = cardreaderIdentifier.name
          )
        ) {
          // No output on plug; Connected is reported only after the reopen in
          // EstablishingConnection succeeds.
          action("on-usb-plugged") {
            state = EstablishingConnection
          }
        }
      }
    }
  }

  /**
   * Attach events carry a reader name; events for any other name are dropped, so two readers on
   * one listener do not wake each other.
   */
  private inner class WaitForPlugWorker(private val cardreaderName: String): Worker<Unit> {
    override fun run(): Flow<Unit> =
      usbListener
          .onCardreaderAttached()
          .filter {
            // Only react to this cardreader being attached.
            it == cardreaderName
          }
                 .map {
                   // We throw away `it`, which should be `cardreaderName`.
                   Unit
                 }
          .asFlow()
  }

  private inner class WaitForUnplugWorker(private val cardreaderName: String): Worker<Unit> {
    override fun run(): Flow<Unit> =
      usbListener
          .onCardreaderDetached()
          .filter {
            // We only want to wait for the card _we_ know to be unplugged.
            it == cardreaderName
          }
                 .map {
                   // We throw away `it`, which should be `cardreaderName`.
                   Unit
                 }
          .asFlow()
  }

  /**
   * The lookup in run happens when the flow is collected, not when the worker is constructed.
   */
  inner class OpenDeviceWorker(
    val cardreaderIdentifier: UsbCardreaderIdentifier
  ) : Worker<UsbHidStateMachine?> {
    /**
     * This emits exactly one value, which is null when no state machine is found for the
     * identifier.
     */
    override fun run(): Flow<UsbHidStateMachine?> =
      flow {
        emit(usbListener.findReaderStateMachine(cardreaderIdentifier))
      }
  }
}
