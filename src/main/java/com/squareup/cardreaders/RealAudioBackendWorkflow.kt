/*
 * Brings up the audio card reader backend in two steps. While the state is InitializingBackend, a
 * worker sends the initialize message with the current sample rates, builds the squarewave
 * library, and wraps its recorder and event listener in a recording workflow. When the worker
 * finishes, the state becomes BackendInitialized holding that workflow, and Ready is emitted. From
 * then on, each render runs the recording workflow as a child.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.thread.Main
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class RealAudioBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val cardreaderConnectionId: CardreaderConnectionId,
  private val squarewaveLibraryFactory: SquarewaveLibraryFactory,
  private val logger: StateLogger,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val readerTypeProvider: ReaderTypeProvider,
  private val inputSampleRate: () -> Int,
  private val outputSampleRate: () -> Int,
  @Main private val mainContext: CoroutineContext
) : AudioBackendWorkflow, StatefulWorkflow<Unit, RealAudioBackendWorkflow.State, BackendOutput, Unit>() {
  sealed class State {
    data object InitializingBackend : State()
    data class BackendInitialized(
      val swipesWorkflow: AudioBackendRecordingWorkflow
    ) : State()
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): State = State.InitializingBackend

  override fun render(
    renderProps: Unit,
    renderState: State,
    context: RenderContext<Unit, State, BackendOutput>
  ) {
    // Called on every render, so one state can be logged several times in a row.
    logger.onRendered(renderState)

    when (renderState) {
      is State.InitializingBackend -> awaitInitializeResponse(context)
      is State.BackendInitialized -> {
        // The fixed key makes later renders reuse the running child rather than restart it.
        context.renderChild(
            renderState.swipesWorkflow, key = SWIPES_RUNNING_WORKFLOW_KEY, handler = {
          // Outputs of the recording workflow are ignored.
          WorkflowAction.noAction()
        })
      }
    }
  }

  /**
   * With no snapshot, a restored workflow starts in InitializingBackend again and re-sends the
   * initialize message.
   */
  override fun snapshotState(state: State): Snapshot? = null

  override fun featureCreationMessage(): Lifecycle.CreateFeatures =
    Lifecycle.CreateFeatures.CreateAudioFeatures

  override fun requiresAsyncSetup() = true

  private fun awaitInitializeResponse(context: RenderContext<Unit, State, BackendOutput>) {
    // The sample-rate lambdas are read when this block runs, not when the workflow is constructed.
    context.runningWorker(Worker.from {
      readerMessenger.submit(
          AudioBackendMessage.InitializeAudioBackend(
              inputSampleRate = inputSampleRate(),
              outputSampleRate = outputSampleRate()
          )
      )
      // Only the squarewave creation is switched to the main context; the submit above runs on the
      // worker's own context.
      val squarewave = withContext(mainContext) {
        squarewaveLibraryFactory.createSquarewave(
            readerMessenger,
            cardreaderConnectionId,
            readerTypeProvider
        )
      }
      AudioBackendRecordingWorkflow(
          readerMessenger,
          squarewave.recorder,
          squarewave.eventDataListener,
          foregroundActivityProvider
      )
    }) { swipesWorkflow ->
      action("on-audio-backend-initialized") {
        // Once the state leaves InitializingBackend, the next render no longer runs the worker, so
        // initialization happens once per run.
        state = State.BackendInitialized(swipesWorkflow)
        setOutput(BackendOutput.Ready)
      }
    }
  }

  companion object {
    const val SWIPES_RUNNING_WORKFLOW_KEY = "SwipesRunning"
  }
}
