/*
 * Runs the ECR backend for one card reader as a two-state workflow: it first waits for the reader
 * to report ready, then plays success or failure tones and renders the NFC communication child. In
 * both states a side effect answers each ECR callback by sending ProcessEcrCallback back through
 * the messenger. No state is snapshotted, so every start, including a restore, begins in
 * Initializing. The reader's features are created with CreateEcrFeatures, and no asynchronous
 * setup step is needed.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker

internal class EcrBackendWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val ecrNfcCommWorkflow: EcrNfcCommWorkflow,
  private val logger: StateLogger,
  private val realEcrAudioPlayer: RealEcrAudioPlayer,
) : StatefulWorkflow<Unit, EcrBackendState, BackendOutput, Unit>(), BackendWorkflow {

  /**
   * Any snapshot passed in is ignored, which matches snapshotState returning null.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): EcrBackendState = EcrBackendState.Initializing

  override fun render(
    renderProps: Unit,
    renderState: EcrBackendState,
    context: RenderContext<Unit, EcrBackendState, BackendOutput>
  ) {
    logger.onRendered(renderState)

    // Every ECR callback notification is handed back to the reader for processing.
    context.runningSideEffect("ecrcallbackrecvd_side_effect") {
      // This side effect is started under a fixed key whatever the state, so it keeps running
      // through the switch from Initializing to Initialized.
      messenger.responses
        .ofType(CardReaderFeatureOutput.OnEcrCallbackRecvd::class.java)
        .asFlow()
        .collect {
          messenger.send(CardReaderFeatureMessage.ProcessEcrCallback)
        }
    }

    when (renderState) {
      EcrBackendState.Initializing -> {
        // The first OnReaderReady moves the workflow to Initialized. The Initialized branch does
        // not run this worker, so it stops after that transition.
        context.runningWorker(
          messenger.responses
            .ofType(CardReaderFeatureOutput.OnReaderReady::class.java)
            .asFlow()
            .asWorker(),
          "reader_ready_worker",
          handler = { _ -> action(name = "on-reader-ready") { state = EcrBackendState.Initialized } }
        )
      }

      EcrBackendState.Initialized -> {
        // Collection of PlayTone outputs begins only once the workflow is Initialized.
        context.runningSideEffect("audio_side_effect") {
          messenger.responses
            .ofType(EcrFeatureOutput.PlayTone::class.java)
            .asFlow()
            .collect {
              when (it) {
                EcrFeatureOutput.PlayTone.PlayFailureTone -> {
                  realEcrAudioPlayer.playAudio(EcrAudioPlayer.AudioResource.Failure)
                }
                EcrFeatureOutput.PlayTone.PlaySuccessTone -> {
                  realEcrAudioPlayer.playAudio(EcrAudioPlayer.AudioResource.Success)
                }
              }
            }
        }

        // noAction discards every output of the NFC child, so none of its outputs become a
        // BackendOutput.
        context.renderChild(ecrNfcCommWorkflow) { WorkflowAction.noAction() }
      }
    }
  }

  /**
   * Returning null means a restored workflow goes back to Initializing and waits for OnReaderReady
   * again.
   */
  override fun snapshotState(state: EcrBackendState): Snapshot? = null

  override fun featureCreationMessage() = Lifecycle.CreateFeatures.CreateEcrFeatures

  override fun requiresAsyncSetup(): Boolean = false
}
