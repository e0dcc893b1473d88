/*
 * Runs one HCE interaction on the card reader named by the identifier, as a workflow with three
 * states: WaitingToStart, Started and Cancelling. In every state a worker watches the cardreaders
 * state. When the reader is gone, it outputs a fatal reader-unavailable event. Otherwise it either
 * starts the interaction or records the newest connected reader in the state. Starting sends
 * StartHce built from the request and moves to Started. There, the caller's Cancel actions are
 * forwarded as CancelHce, and the reader's output messages are turned into HceInteractionResult
 * outputs. No snapshot is kept, so a restored workflow begins again at WaitingToStart.
 */
package com.squareup.cdx.cardreaderpayments.hce

import com.squareup.cardreader.HceCardReaderFeatureInput
import com.squareup.cardreader.HceCardreaderFeatureOutput
import com.squareup.cardreader.HceResult
import com.squareup.cardreader.HceSessionResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.RealHceInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceState.Cancelling
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceState.Started
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceState.WaitingToStart
import com.squareup.cdx.payment.HceInteractionRequest
import com.squareup.cdx.payment.HceInteractionResult
import com.squareup.cdx.payment.HceSessionFailureReason
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.coroutines.util.asFlow
import com.squareup.util.ComparableByteArray
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import kotlinx.coroutines.flow.Flow
import logcat.LogPriority.INFO
import logcat.logcat

class RealCardreaderHceWorkflow @AssistedInject constructor(
  @Assisted
  override val identifier: CardreaderIdentifier,
  @Assisted
  interaction: RealHceInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders
) :
  StatefulWorkflow<Unit, CardreaderHceState, CardreaderHceOutput, Unit>(),
  CardreaderHceWorkflow {

  /**
   * An assisted factory bound in app scope: each call supplies the identifier and interaction,
   * while the logger factory and cardreaders are injected.
   */
  @ContributesBinding(AppScope::class)
  @AssistedFactory
  interface Factory : CardreaderHceWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealHceInteraction
    ): RealCardreaderHceWorkflow
  }

  /**
   * Read only once, when StartHce is sent; its payload goes to the reader as a raw byte array.
   */
  private val request: HceInteractionRequest = interaction.request
  /**
   * This flow runs as a worker only while the state is Started, so a Cancel only reaches the
   * reader in that state.
   */
  private val actions: Flow<InteractionAction> = interaction.actions
  private val logger: StateLogger = loggerFactory.create("RealCardreaderHceWorkflow")

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderHceState {
    // The initial state holds whatever reader the current snapshot has for this identifier, which
    // can be null. The state is left only when the cardreaders worker in render finds a connected
    // reader.
    return WaitingToStart(cardreaders.currentCardreadersState.findReader(identifier))
  }

  /**
   * Returning null means nothing is persisted, and initialState always rebuilds from the live
   * cardreaders state.
   */
  override fun snapshotState(state: CardreaderHceState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderHceState,
    context: RenderContext<Unit, CardreaderHceState, CardreaderHceOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is WaitingToStart -> {
        // Each cardreaders emission with the reader present yields this action, so several can be
        // queued before the first one switches the state.
        context.onAvailableReaderWorker { reader ->
          action("starting_hce_interaction") {
            // This guard makes sure StartHce is sent at most once; later queued actions find
            // Started and do nothing.
            if (state !is WaitingToStart) return@action
            logcat(INFO) { "Starting HCE interaction: $request" }
            reader.sendMessage(
              HceCardReaderFeatureInput.StartHce(
                request.cardType,
                request.payload.byteArray,
                request.timeoutSeconds
              )
            )
            // Started keeps the reader that received StartHce, so the next render listens to that
            // reader's messages and forwards cancels to it.
            state = Started(reader)
          }
        }
      }

      is Started -> {
        // Reader updates here only swap the reader in Started; they never restart the interaction.
        context.onAvailableReaderWorker { reader -> action("hce_reader_updated") { state = Started(reader) } }

        // Effect to forward actions into the cardreader.
        val actionActionWorker = actions.asWorker()
        // Cancel sends CancelHce carrying the caller's sourceId, then moves to Cancelling.
        // Cancelling does not run the actions worker, so later actions are not collected.
        val actionHandler: (InteractionAction) -> WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput> = { action ->
          logcat(INFO) { "HCE action $action" }
          when (action) {
            is InteractionAction.Cancel -> safeAction<Started>("cancelHce") { currentState ->
              logcat(INFO) { "cancel HCE interaction because caller requested cancel (sourceId=${action.sourceId})" }
              currentState.reader.sendMessage(
                HceCardReaderFeatureInput.CancelHce(
                  action.sourceId
                )
              )
              state = Cancelling(currentState.reader)
            }
          }
        }
        // While in Started, this worker runs alongside the reader worker and the reader-output
        // worker.
        context.runningWorker(actionActionWorker, "HceInteractionActionWorker", actionHandler)

        // Effect to observe output from the cardreader and respond to it.
        val readerOutputWorker = renderState.reader.messages
          .ofType(HceCardreaderFeatureOutput::class.java)
          .asFlow()
          .asWorker()
        // OnHceCardReadComplete always produces a result output. A feature result produces one
        // only when StartHce failed. The state stays Started in both cases.
        val readerOutputHandler: (HceCardreaderFeatureOutput) -> WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput> = { readerOutput ->
          when (readerOutput) {
            is HceCardreaderFeatureOutput.OnHceCardReadComplete -> onHceCardReadComplete(
              readerOutput
            )

            is HceCardreaderFeatureOutput.HceFeatureResult -> when {
              // A successful StartHce result, or a result for any other message, is ignored here.
              // The workflow then keeps waiting for the card read to complete.
              readerOutput.message is HceCardReaderFeatureInput.StartHce && readerOutput.result != HceResult.HCE_RESULT_SUCCESS -> {
                logcat(INFO) { "HCE start failed with result: ${readerOutput.result}" }
                publishEvent(HceInteractionResult.Failure.StartingHceInteractionFailed(readerOutput.result))
              }

              else -> noAction()
            }
          }
        }
        context.runningWorker(
          readerOutputWorker,
          "",
          readerOutputHandler
        )
      }

      is Cancelling -> {
        // The state keeps tracking the latest reader while the cancel is in flight, and a missing
        // reader still raises the fatal event.
        context.onAvailableReaderWorker { reader -> action("reader_updated_in_cancelling") { state = Cancelling(reader) } }

        val readerOutputWorker = renderState.reader.messages
          .ofType(HceCardreaderFeatureOutput::class.java)
          .asFlow()
          .asWorker()
        val readerOutputHandler: (HceCardreaderFeatureOutput) -> WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput> = { result ->
          when {
            // HCE_RESULT_CALL_UNEXPECTED counts the same as success for CancelHce. Any other
            // output in this state, such as a card read completing, is dropped.
            result is HceCardreaderFeatureOutput.HceFeatureResult &&
              result.message is HceCardReaderFeatureInput.CancelHce && (result.result == HceResult.HCE_RESULT_SUCCESS || result.result == HceResult.HCE_RESULT_CALL_UNEXPECTED) -> {
              // Notify the caller that the HCE cancellation was successful.
              publishEvent(HceInteractionResult.Cancelled)
            }

            else -> noAction()
          }
        }
        context.runningWorker(
          readerOutputWorker,
          "",
          readerOutputHandler
        )
      }
    }
  }

  /**
   * Runs a worker listening to the current readers.
   *
   * If the reader is present:
   * - [handler] is called and the returned WorkflowAction is forwarded.
   *
   * If the reader is unavailable:
   * - [InteractionEvent.FatalError.ReaderBecameUnavailable] event is sent to the caller.
   */
  private fun RenderContext<Unit, CardreaderHceState, CardreaderHceOutput>.onAvailableReaderWorker(handler: (reader: Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput>) {
    // The stream of cardreaders states; every emission is checked for this workflow's identifier.
    val cardreadersWorker = cardreaders.cardreadersState.asFlow().asWorker()
    // A missing reader publishes the fatal event without changing state. A present reader is
    // passed to the state-specific handler.
    val workerHandler: (Cardreaders.CardreadersState) -> WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput> = { readers ->
      val reader = readers.findReader(identifier)
      if (reader == null) publishEvent(
        InteractionEvent.FatalError.ReaderBecameUnavailable(
          Readiness.NotReady.NotConnected
        )
      )
      else handler(reader)
    }
    runningWorker(cardreadersWorker, "", workerHandler)
  }

  /**
   * This only sets the output and leaves the state as it is, so the workflow stays in its current
   * state after emitting a result.
   */
  private fun publishEvent(result: HceInteractionResult): WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput> =
    action("hce_publish_event") {
      setOutput(CardreaderHceOutput(result))
    }

  /**
   * Every session result is turned into an HceInteractionResult. The card data goes with failures
   * as well as successes, so a partial read or timeout still hands back what was read.
   */
  private fun onHceCardReadComplete(readCompleted: HceCardreaderFeatureOutput.OnHceCardReadComplete): WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput> {
    logcat(INFO) { "HCE card read complete: cardType=${readCompleted.hceCardType}, result=${readCompleted.hceResult}" }
    // The card data is wrapped once here and shared by whichever result the when below picks.
    val data = ComparableByteArray(readCompleted.cardData)
    return publishEvent(
      when (readCompleted.hceResult) {
        // Only HCE_SESSION_RESULT_SUCCESSFUL produces Success; each of the other session results
        // becomes a HceSessionFailed with its own reason.
        HceSessionResult.HCE_SESSION_RESULT_SUCCESSFUL -> HceInteractionResult.Success(data)

        HceSessionResult.HCE_SESSION_RESULT_PARTIAL_READ -> HceInteractionResult.Failure.HceSessionFailed(
          HceSessionFailureReason.PARTIAL_READ,
          data
        )

        HceSessionResult.HCE_SESSION_RESULT_TIMEOUT -> HceInteractionResult.Failure.HceSessionFailed(
          HceSessionFailureReason.TIMEOUT,
          data
        )

        HceSessionResult.HCE_SESSION_RESULT_UNSUCCESSFUL -> HceInteractionResult.Failure.HceSessionFailed(
          HceSessionFailureReason.UNSUCCESSFUL,
          data
        )

        // UNUSED is treated like an unknown error.
        HceSessionResult.HCE_SESSION_RESULT_UNUSED,
        HceSessionResult.HCE_SESSION_RESULT_UNKNOWN_ERROR -> HceInteractionResult.Failure.HceSessionFailed(
          HceSessionFailureReason.UNKNOWN_ERROR,
          data
        )
      }
    )
  }
}
