/*
 * Tracks whether the ECR card reader should count as connected. It is connected while the ECR
 * preference is true and NFC is on, and disconnected when either stops holding or disconnect() is
 * called. Each render runs one worker per state over the combined NFC and preference flow. That
 * flow is filtered for the condition that ends the current state, and the action flips the state
 * and emits a CardreaderConnectionStatus. disconnect() feeds a relay that is watched only while
 * connected.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.coroutines.util.asFlow
import com.squareup.nfcutils.NfcState
import com.squareup.nfcutils.NfcStateStream
import com.squareup.settings.asStateFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import shadow.com.f2prateek.rx.preferences2.Preference

internal class EcrConnector(
  private val ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
  private val stateLogger: StateLogger,
  nfcStateStream: NfcStateStream,
  @EcrEnabled ecrEnabled: Preference<Boolean>
) : StatefulWorkflow<
  CardreaderConnectorProps,
  EcrConnector.EcrConnectorState,
  CardreaderConnectionStatus,
  Unit
>(), CardreaderConnector {

  /**
   * Emits when the reader is asked to stop being an ECR.
   */
  private val disconnectionRequests = PublishRelay.create<Unit>()

  // combine emits once both sources have produced a value, then again whenever either changes;
  // each state's worker subscribes to it afresh.
  private val nfcStreamAndEcrFlagFlow = combine(
    nfcStateStream.nfcState(),
    ecrEnabled.asStateFlow()
  ) { nfcState: NfcState, isEcrEnabled: Boolean ->
    NfcStateAndEcrFlag(
      nfcState = nfcState,
      isEcrEnabled = isEcrEnabled
    )
  }

  private data class NfcStateAndEcrFlag(
    val nfcState: NfcState,
    val isEcrEnabled: Boolean
  )

  sealed class EcrConnectorState : DebugMessage {
    data object WaitingForConnection : EcrConnectorState()
    data object Connected : EcrConnectorState()
  }

  /**
   *  Initial state of the ECR connector will always be [EcrConnectorState.WaitingForConnection].
   */
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): EcrConnectorState = EcrConnectorState.WaitingForConnection

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: EcrConnectorState,
    context: RenderContext<CardreaderConnectorProps, EcrConnectorState, CardreaderConnectionStatus>
  ) {
    stateLogger.onRendered(renderState)

    when (renderState) {
      EcrConnectorState.WaitingForConnection -> {
        // Only the first matching emission matters: the action moves to Connected, the next render
        // no longer requests this keyed worker, and it is cancelled.
        context.runningWorker(nfcStreamAndEcrFlagFlow.filter { (nfcState, isEcrEnabled) ->
          isEcrEnabled && nfcState == NfcState.On
        }.asWorker(), "waitingforconnection") {
          action("on-ecr-connected") {
            state = EcrConnectorState.Connected
            setOutput(
              CardreaderConnectionStatus.Connected(
                CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
                ecrBackendWorkflowFactory
              )
            )
          }
        }
      }
      EcrConnectorState.Connected -> {
        // Disconnect once ECR is turned off or NFC is going away.
        context.runningWorker(nfcStreamAndEcrFlagFlow.filter { (nfcState, isEcrEnabled) ->
          !(isEcrEnabled && (nfcState != NfcState.Off && nfcState != NfcState.TurningOff))
        }.asWorker(), "waitingfordisconnect") {
          action("on-ecr-disconnected") {
            state = EcrConnectorState.WaitingForConnection
            setOutput(CardreaderConnectionStatus.Disconnected.Idle())
          }
        }

        // Both workers race while connected; whichever fires first returns to
        // WaitingForConnection, which stops the other.
        context.runningWorker(disconnectionRequests.asFlow().asWorker(), "disconnectionrequest") {
          action("on-ecr-disconnection-requested") {
            state = EcrConnectorState.WaitingForConnection
            setOutput(CardreaderConnectionStatus.Disconnected.Idle())
          }
        }
      }
    }
  }

  // With no snapshot, a restored workflow always restarts in WaitingForConnection.
  override fun snapshotState(state: EcrConnectorState): Snapshot? = null

  override fun disconnect() {
    // PublishRelay keeps nothing, so a call made while waiting for connection is lost because no
    // worker is subscribed.
    disconnectionRequests.accept(Unit)
  }
}
