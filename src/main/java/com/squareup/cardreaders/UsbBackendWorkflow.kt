/*
 * Runs the USB card reader backend as a three-state workflow: Initializing, Initialized and
 * Terminated. In Initializing it asks comms to set up the backend and waits for the reply, then
 * moves to Initialized and emits Ready. In Initialized it connects the HID state machine to the
 * outbound HID report bytes from the messenger and forwards each inbound HID report back to the
 * messenger. A disconnect moves it to Terminated. When the flag is on, a comms error report also
 * emits Failed and moves it to Terminated.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.usb.UsbConnectionEvent
import com.squareup.cardreader.usb.UsbHidEvent
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import logcat.LogPriority
import logcat.logcat

class UsbBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val stateMachine: UsbHidStateMachine,
  private val logger: StateLogger,
  private val featureFlagsClient: FeatureFlagsClient,
) : StatefulWorkflow<Unit, UsbBackendState, BackendOutput, Unit>(),
  BackendWorkflow {

  override fun initialState(props: Unit, snapshot: Snapshot?): UsbBackendState {
    return UsbBackendState.Initializing
  }

  override fun render(
    renderProps: Unit,
    renderState: UsbBackendState,
    context: RenderContext<Unit, UsbBackendState, BackendOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      UsbBackendState.Initializing -> {
        // Send the message that kicks off the backend initialization flow and wait for the
        // [UsbBackendOutput.OnUsbBackendInitialized] output response from comms.

        context.runningWorker(
          readerMessenger.responses
            .doAfterSubscribe {
              // The send happens after the subscription exists, so the initialized reply cannot
              // arrive before anything is listening. If the message were sent earlier, the reply
              // could be missed and the state would stay Initializing.
              readerMessenger.send(UsbBackendMessage.InitializeUsbBackend)
            }.ofType(UsbBackendOutput.OnUsbBackendInitialized::class.java).asFlow().asWorker()
        ) {
          action(name = "on-usb-backend-initialized") {
            // Once the state changes, the next render no longer runs this worker, and it starts
            // the Initialized workers instead.
            state = UsbBackendState.Initialized
            setOutput(BackendOutput.Ready)
          }
        }
      }
      UsbBackendState.Initialized -> {
        // Events from the HID state machine, which is fed the outbound HID reports from comms.
        context.runningWorker(
          stateMachine.connect(outBoundDataFlow(readerMessenger)).asWorker()
        ) { event ->
          action(name = "on-usb-connection-event") {
            when (event) {
              is UsbHidEvent.OnHidReport -> {
                readerMessenger.send(UsbBackendMessage.OnHidReportReceived(event.bytes))
              }
              is UsbConnectionEvent.Disconnected -> {
                // No output is emitted here, unlike the comms error path. Terminated renders no
                // workers, so the HID connection worker is dropped.
                state = UsbBackendState.Terminated
              }
              is UsbConnectionEvent.Connected -> {
                logcat(LogPriority.INFO) { "UsbConnectionEvent: Connected" }
              }
            }
          }
        }
        // The flag is read on every render while Initialized, so the error worker runs only during
        // renders where the flag is enabled.
        if (featureFlagsClient.isEnabled(DisconnectOnLcrFatalErrors)) {
          context.runningWorker(commsErrorWorker, key = "") {
            action("on_comms_error") {
              setOutput(BackendOutput.Failed)
              state = UsbBackendState.Terminated
            }
          }
        }
      }
      UsbBackendState.Terminated -> {}
    }

  }

  override fun snapshotState(state: UsbBackendState): Snapshot? {
    // Because nothing is saved, a restored workflow always restarts from Initializing.
    return null // No updatable state
  }

  override fun requiresAsyncSetup(): Boolean {
    return true
  }

  override fun featureCreationMessage(): Lifecycle.CreateFeatures {
    return Lifecycle.CreateFeatures.CreateUsbFeatures
  }

  /**
   * Any OnReportError response counts, whatever its contents, and leads to Failed when the flag is
   * on.
   */
  private val commsErrorWorker =
    readerMessenger.responses.ofType(CardReaderFeatureOutput.OnReportError::class.java).asFlow().asWorker()


  /**
   * Keeps only the WriteToHidReport outputs and unwraps their hidData bytes; these are the
   * outbound reports fed to the HID state machine.
   */
  private fun outBoundDataFlow(messenger: SingleCardreaderMessenger): Flow<ByteArray> =
    messenger.responses.ofType(UsbBackendOutput.WriteToHidReport::class.java).map { it.hidData }.asFlow()
}
