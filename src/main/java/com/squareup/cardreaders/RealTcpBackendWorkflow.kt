/*
 * Turns the reader's OnReaderReady responses into state changes: the workflow starts in
 * Initializing, moves to Initialized with the reported reader type, or emits Failed and moves to
 * WaitingForTeardown when the type is unsupported. Once it is initialized, the same worker runs
 * again under a second key, so any later OnReaderReady also ends in WaitingForTeardown with
 * Failed. State is never persisted. featureCreationMessage separately picks the feature-creation
 * message from the virtual reader's type.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

// Wraps the OnReaderReady feature output of the reader in a Worker and tracks whether the
// TCP backend is initialized, has failed, or is waiting for teardown.
internal class RealTcpBackendWorkflow(
  messenger: SingleCardreaderMessenger,
  private val stateLogger: StateLogger,
  private val cardreaderIdentifier: CardreaderIdentifier,
): StatefulWorkflow<Unit, TcpBackendState, BackendOutput, Unit>(), TcpBackendWorkflow {

  // An example of using a Worker around the Messenger to use in your Workflow.
  private val readerReadyWorker: Worker<CardReaderFeatureOutput.OnReaderReady> = messenger.responses
    .ofType(CardReaderFeatureOutput.OnReaderReady::class.java)
    .asFlow()
    .asWorker()

  /**
   * Since snapshotState returns null, the snapshot is never used and every start begins in
   * Initializing.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): TcpBackendState = TcpBackendState.Initializing

  override fun render(
    renderProps: Unit,
    renderState: TcpBackendState,
    context: RenderContext<Unit, TcpBackendState, BackendOutput>
  ) {
    // Called on every render pass, so the same state can be logged more than once.
    stateLogger.onRendered(renderState)
    when(renderState) {
      TcpBackendState.Initializing -> {
        val handler: (CardReaderFeatureOutput.OnReaderReady) -> WorkflowAction<Unit, TcpBackendState, BackendOutput> =
          { onReaderReady ->
            action(name = "on-tcp-reader-ready") {
              // For example, UNKNOWN_OR_NOT_SUPPORTED emits Failed and moves to
              // WaitingForTeardown, while T2 moves to Initialized(T2) with no output.
              if (onReaderReady.readerType == CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
                setOutput(BackendOutput.Failed)
                state = TcpBackendState.WaitingForTeardown
              } else {
                state = TcpBackendState.Initialized(onReaderReady.readerType)
              }
            }
          }
        // The two states use different keys, so the runtime treats each state's worker as a
        // separate child: leaving Initializing stops this one, and entering Initialized starts a
        // new one.
        context.runningWorker(
          readerReadyWorker,
          key = READER_READY_WORKER_KEY,
          handler = handler
        )
      }
      is TcpBackendState.Initialized -> {
        // The event's payload is ignored, so any OnReaderReady received after initialization
        // causes teardown.
        val handler: (CardReaderFeatureOutput.OnReaderReady) -> WorkflowAction<Unit, TcpBackendState, BackendOutput> =
          {
            action(name = "on-spe-restart") {
              state = TcpBackendState.WaitingForTeardown
              // This should only happen if the SPE process has restarted, so report Failed.
              setOutput(BackendOutput.Failed)
            }
          }
        context.runningWorker(
          readerReadyWorker,
          key = SPE_RESTART_CHECKER_WORKER_KEY,
          handler = handler
        )
      }
      // No worker runs in this state, so further reader events are no longer observed.
      TcpBackendState.WaitingForTeardown -> {}
    }
  }

  override fun snapshotState(state: TcpBackendState): Snapshot? {
    return null
  }

  override fun requiresAsyncSetup(): Boolean = false

  override fun featureCreationMessage(): Lifecycle.CreateFeatures {
    // Throws IllegalStateException for any other identifier; passing the check smart-casts the
    // identifier so readerType can be read.
    check(cardreaderIdentifier is CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader) {
      "Unsupported cardreader identifier for TcpBackendWorkflow: $cardreaderIdentifier"
    }
    // For example, T3A maps to Default, R12C maps to VirtualWithSecureSession, and any unlisted
    // type throws IllegalStateException.
    return when (cardreaderIdentifier.readerType) {
      CardreaderType.T2,
      CardreaderType.T2B,
      CardreaderType.T2C,
      CardreaderType.T3A,
      CardreaderType.K1A,
      CardreaderType.E1A -> {
        Lifecycle.CreateFeatures.CreateInternalFeatures.Default
      }
      CardreaderType.R12,
      CardreaderType.R12C,
      CardreaderType.R12D -> {
        Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession
      }
      else            -> {
        error(
          "Unsupported reader type for TcpBackendWorkflow: ${cardreaderIdentifier.readerType}"
        )
      }
    }
  }
  companion object {
    internal const val READER_READY_WORKER_KEY = "reader_ready_worker"
    internal const val SPE_RESTART_CHECKER_WORKER_KEY = "spe_restart_worker"
  }

}
