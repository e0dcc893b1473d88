/*
 * Brings up the BLE backend for a card reader and then relays traffic between the BLE connection
 * state machine and the reader messenger. State begins as Initializing and sends the init request.
 * It moves to Initialized once the backend confirms, emitting Ready. In Initialized, three named
 * side effects run. Two forward data and MTU events from the state machine to the reader. The
 * third carries out the backend's write, ack-vector read and MTU read requests. A reader error can
 * also end the session with Failed, but only when a feature flag is on.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

/**
 * Initializes the BLE backend, then routes data and MTU events from the BLE state machine to
 * the reader and executes the backend's write and read requests.
 */
internal class BleBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val stateMachine: BleConnectionStateMachine,
  private val commsVersion: List<Byte>,
  private val logger: StateLogger,
  private val featureFlagsClient: FeatureFlagsClient
) : SessionWorkflow<Unit, BleBackendState, BackendOutput, Unit>(), BackendWorkflow {

  /**
   * The snapshot is ignored, so every session starts in Initializing holding the workflow's own
   * scope, which later read requests are launched in.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): BleBackendState = BleBackendState.Initializing(workflowScope)

  /**
   * Built once at construction, so every render in Initialized passes the same worker instance.
   */
  private val commsErrorWorker: Worker<CardReaderFeatureOutput.OnReportError> = readerMessenger.responses
    .ofType(CardReaderFeatureOutput.OnReportError::class.java)
    .asFlow()
    .asWorker()

  override fun render(
    renderProps: Unit,
    renderState: BleBackendState,
    context: RenderContext<Unit, BleBackendState, BackendOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is BleBackendState.Initializing -> {
        // Initialization is requested only once the responses are subscribed, so the reply isn't missed.
        val bleBackendInitialized = readerMessenger.responses
          .doAfterSubscribe {
            readerMessenger.send(BleBackendMessage.InitializeBleBackend(commsVersion))
          }
          .ofType(BleBackendOutput.OnBleBackendInitialized::class.java)
          .asFlow()
          .asWorker()

        context.runningWorker(bleBackendInitialized) {
          logcat("BleBackendWorkflow", LogPriority.DEBUG) { "initialized!" }
          action("on-ble-backend-initialized") {
            // The scope is carried over so Initialized can keep launching reads in it; Ready is
            // emitted only on this transition.
            state = BleBackendState.Initialized(state.workflowScope)
            setOutput(BackendOutput.Ready)
          }
        }
      }
      is BleBackendState.Initialized -> {
        routeMessagesToBackend(context, renderState.workflowScope)
        // The flag is checked on every render, so the error watcher is dropped as soon as the flag
        // reads off.
        if (featureFlagsClient.isEnabled(DisconnectOnLcrFatalErrors)) {
          context.runningWorker(commsErrorWorker) {
            action("on_comms_error") {
              setOutput(BackendOutput.Failed)
            }
          }
        }
      }
    }
  }

  /**
   * Nothing is persisted, which matches initialState never reading a snapshot.
   */
  override fun snapshotState(state: BleBackendState): Snapshot? = null

  override fun requiresAsyncSetup(): Boolean = true

  override fun featureCreationMessage(): Lifecycle.CreateFeatures =
    Lifecycle.CreateFeatures.CreateBleFeatures

  private fun routeMessagesToBackend(
    context: RenderContext<Unit, BleBackendState, BackendOutput>,
    workflowScope: CoroutineScope
  ) {
    // Side effects are keyed by name and stay running across renders while the state remains
    // Initialized. They are cancelled once they are no longer declared.
    context.runningSideEffect("DataWorker") {
      stateMachine.run {
        events.data.asFlow()
          .collect { bleData ->
            readerMessenger.send(BleBackendMessage.OnDataReceived(bleData))
          }
      }
    }

    context.runningSideEffect("MtuWorker") {
      stateMachine.run {
        events.mtu.asFlow()
          .collect { mtu ->
            readerMessenger.send(BleBackendMessage.OnMtuReceived(mtu))
          }
      }
    }

    // Responses other than the three handled types are ignored. Writes run inline in the
    // collector.
    context.runningSideEffect("ResponsesWorker") {
      stateMachine.run {
        readerMessenger.responses.asFlow()
          .collect { message ->
            when (message) {
              is BleBackendOutput.WriteToCharacteristic -> writeData(message.bleData)
              is BleBackendOutput.ReadAckVector -> workflowScope.launch {
                readerMessenger.send(BleBackendMessage.OnAckVectorReceived(readAckVector()))
              }
              is BleBackendOutput.ReadMtu -> workflowScope.launch {
                readerMessenger.send(BleBackendMessage.OnMtuReceived(readMtu()))
              }
            }
          }
      }
    }
  }
}
