/*
 * Drives one NFC payload read or send on a single smart card reader as a workflow state machine
 * that moves from WaitingToStart to Started and then, if the caller cancels, to Cancelling. In
 * every state a worker watches the reader list: if the reader with this identifier is missing, a
 * fatal reader-unavailable output is emitted; otherwise the state picks up the latest reader
 * object. Leaving WaitingToStart sends the start message built from the request. Started listens
 * for caller actions and for the reader's read-complete output and maps the result to an
 * interaction result. Cancelling sends a cancel and waits for the reader to acknowledge it before
 * reporting Cancelled.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreader.ScrCardType
import com.squareup.cardreader.ScrReadCardResult
import com.squareup.cardreader.ScrResult
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.NfcPayloadWorkflowRequest
import com.squareup.cdx.cardreaderpayments.RealNfcPayloadInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadState.Cancelling
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadState.Started
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadState.WaitingToStart
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.NfcPayload
import com.squareup.cdx.payment.NfcPayloadInteractionResult
import com.squareup.cdx.payment.NfcPayloadType
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteractionResult
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.nfc_card_emulation.SimpleSetupPayload
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import logcat.LogPriority
import logcat.logcat

/**
 * Built per interaction through the assisted factory, so each instance serves exactly one reader
 * identifier and one request.
 */
@AssistedInject
internal class RealCardreaderNfcPayloadWorkflow(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealNfcPayloadInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput, Unit>(),
  CardreaderNfcPayloadWorkflow {
  /**
   * Both are read once at construction and shared by every render, so the request cannot change
   * during the interaction.
   */
  private val request = interaction.nfcPayloadRequest
  private val actions = interaction.actions

  @AssistedFactory
  @ContributesBinding(AppScope::class)
  interface Factory : CardreaderNfcPayloadWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealNfcPayloadInteraction,
    ): RealCardreaderNfcPayloadWorkflow
  }

  private val logger = loggerFactory.create("CardreaderNfcPayloadWorkflow")

  /**
   * The reader found here is only a lookup at creation; nothing is sent to it until the reader
   * worker delivers a reader.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): CardreaderNfcPayloadState =
    WaitingToStart(cardreaders.currentCardreadersState.findReader(identifier))

  /**
   * No state is saved, so a restored workflow starts again at WaitingToStart and would send the
   * start message again.
   */
  override fun snapshotState(state: CardreaderNfcPayloadState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderNfcPayloadState,
    context: RenderContext<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>,
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is WaitingToStart -> {
        // The start message is sent from this handler, and the move to Started means later reader
        // emissions go to the Started branch instead of starting the read again.
        context.onAvailableReaderWorker { reader ->
          safeAction("ReaderAvailableForNfcPayload") { _: WaitingToStart ->
            logcat(LogPriority.INFO) { "Starting NFC payload interaction $request" }
            reader.sendMessage(request.toStartMessage())
            state = Started(reader)
          }
        }
      }

      is Started -> {
        // The state is rebuilt with the latest reader so that cancel messages and the completion
        // worker use the current connected instance.
        context.onAvailableReaderWorker { reader ->
          safeAction("ReaderAvailableForNfcPayload") { _: Started ->
            state = Started(reader)
          }
        }

        // Caller-requested actions, e.g. cancelling the interaction
        context.runningWorker(actions.asWorker(), "NfcPayloadActionWorker") { action ->
          logcat(LogPriority.INFO) { "NFC Payload action $action" }
          // Cancel is the only action handled; the cancel message carries the caller's sourceId.
          when (action) {
            is InteractionAction.Cancel -> safeAction("CancellingAction") { currentState: Started ->
              logcat(LogPriority.INFO) {
                "cancel NFC payload interaction because caller requested cancel (sourceId=${action.sourceId})"
              }
              // The reader is not dropped here; Cancelling keeps it so that it can wait for the
              // acknowledgement of this cancel.
              currentState.reader.sendMessage(SimpleCardReadFeatureMessage.CancelReadCard(action.sourceId))
              state = Cancelling(currentState.reader)
            }
          }
        }

        // Start waiting for complete
        context.runningWorker(
          worker = renderState.reader.messages
            .ofType(SimpleCardReadFeatureOutput.OnReadCardComplete::class.java)
            .asFlow()
            .asWorker(),
          key = "OnReadCompleteWorker",
          handler = { onReadCardComplete(it, request) },
        )
      }

      is Cancelling -> {
        // Same reader refresh as in Started, so a reader that disappears during cancelling still
        // produces the fatal output.
        context.onAvailableReaderWorker { reader ->
          safeAction("ReaderAvailableForNfcPayload") { _: Cancelling ->
            state = Cancelling(reader)
          }
        }

        // Every feature output is observed, and only a cancel acknowledgement ends the
        // interaction; anything else leaves the state at Cancelling.
        context.runningWorker(
          worker = renderState.reader.messages
            .ofType(SimpleCardReadFeatureOutput::class.java)
            .asFlow()
            .asWorker(),
          handler = { output ->
            when (output) {
              is SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult -> when {
                // A cancel answered with either SCR_RESULT_SUCCESS or SCR_RESULT_CALL_UNEXPECTED
                // counts as cancelled; any other result is ignored.
                output.message is SimpleCardReadFeatureMessage.CancelReadCard &&
                  (output.result == ScrResult.SCR_RESULT_SUCCESS || output.result == ScrResult.SCR_RESULT_CALL_UNEXPECTED) -> {
                  publishEvent(NfcPayloadInteractionResult.Cancelled)
                }

                else -> WorkflowAction.noAction()
              }

              else -> WorkflowAction.noAction()
            }
          },
        )
      }
    }
  }

  /**
   * Maps the reader's completion result to an output without changing state. For example,
   * READ_CARD_RESULT_CARD_ERROR gives Success for a Send request but CardreaderError for a Read
   * request.
   */
  private fun onReadCardComplete(
    onReadCardComplete: SimpleCardReadFeatureOutput.OnReadCardComplete,
    request: NfcPayloadWorkflowRequest,
  ): WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput> {
    return when (onReadCardComplete.result) {
      ScrReadCardResult.READ_CARD_RESULT_SUCCESS -> {
        when (onReadCardComplete.cardType) {
          ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP -> publishEvent(
            onSimpleSetupSuccess(onReadCardComplete),
          )

          // error throws IllegalStateException, so this card type fails the action instead of
          // producing an output.
          ScrCardType.SCR_CARD_TYPE_NOT_USED -> error("SCR_CARD_TYPE_NOT_USED is not a valid card type for NFC payload interaction")
        }
      }

      // These results are passed to the caller unchanged inside CardreaderError.
      ScrReadCardResult.READ_CARD_RESULT_INVALID,
      ScrReadCardResult.READ_CARD_RESULT_TIMEOUT,
      ScrReadCardResult.READ_CARD_RESULT_UNKNOWN_ERROR,
      -> publishEvent(NfcPayloadInteractionResult.CardreaderError(onReadCardComplete.result))

      // Only Send treats a card error as success; every other request reports it as a reader
      // error.
      ScrReadCardResult.READ_CARD_RESULT_CARD_ERROR -> when (request) {
        is NfcPayloadWorkflowRequest.Send -> publishEvent(SendNfcPayloadInteractionResult.Success)
        else -> publishEvent(
          NfcPayloadInteractionResult.CardreaderError(onReadCardComplete.result),
        )
      }
    }
  }

  /**
   * Shared by all three states. On each reader-list emission it either emits
   * ReaderBecameUnavailable with NotConnected or runs the state's handler with the found reader.
   */
  private fun RenderContext<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>.onAvailableReaderWorker(
    handler: (reader: Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>,
  ) {
    runningWorker(
      cardreaders.cardreadersState.asFlow().asWorker(),
    ) { readers ->
      val reader = readers.findReader(identifier)
      if (reader == null) {
        publishEvent(
          InteractionEvent.FatalError.ReaderBecameUnavailable(
            Readiness.NotReady.NotConnected,
          ),
        )
      } else {
        handler(reader)
      }
    }
  }

  /**
   * Only sets the output; the state stays as it was.
   */
  private fun publishEvent(event: NfcPayloadInteractionResult) = action(name = "PublishEventAction") {
    setOutput(CardreaderNfcPayloadOutput(event))
  }

  /**
   * The when is exhaustive, so adding an NfcPayloadType forces a mapping to be added here.
   */
  private fun NfcPayloadType.toPayloadType(): ScrCardType {
    return when (this) {
      NfcPayloadType.SimpleSetup -> ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP
    }
  }

  /**
   * For Read, cardData is decoded as a SimpleSetupPayload proto, and an IOException from the
   * decoder becomes InvalidPayload instead of being thrown. For Send, the card data is not used.
   */
  private fun onSimpleSetupSuccess(onReadCardComplete: SimpleCardReadFeatureOutput.OnReadCardComplete): NfcPayloadInteractionResult {
    return when (request) {
      is NfcPayloadWorkflowRequest.Read -> {
        try {
          ReadNfcPayloadInteractionResult.Success(
            NfcPayload.SimpleSetup(
              SimpleSetupPayload.ADAPTER.decode(onReadCardComplete.cardData),
            ),
          )
        } catch (e: IOException) {
          ReadNfcPayloadInteractionResult.Failure.InvalidPayload(e)
        }
      }

      is NfcPayloadWorkflowRequest.Send -> {
        SendNfcPayloadInteractionResult.Success
      }
    }
  }

  /**
   * Read and Send both use the same timeout, sent in milliseconds: 60 seconds becomes 60000.
   */
  private fun NfcPayloadWorkflowRequest.toStartMessage() = when (this) {
    is NfcPayloadWorkflowRequest.Read -> SimpleCardReadFeatureMessage.StartReadCard(
      payloadType.toPayloadType(),
      START_READ_TIMEOUT.inWholeMilliseconds,
    )

    is NfcPayloadWorkflowRequest.Send -> this.request.toStartMessage(payloadType)
  }

  /**
   * The keys, certificates and payload from the caller's request are passed to the reader as they
   * are.
   */
  private fun SendNfcPayloadInteractionRequest.toStartMessage(payloadType: NfcPayloadType) = when (this) {
    is SendNfcPayloadInteractionRequest.SimpleSetup -> SimpleCardReadFeatureMessage.StartTapToSetUp(
      payloadType.toPayloadType(),
      START_READ_TIMEOUT.inWholeMilliseconds,
      privateKey,
      publicKey,
      issuerCert,
      iccCert,
      payload,
    )
  }

  companion object {
    /**
     * Converted with inWholeMilliseconds to 60000 before it is put in a start message.
     */
    val START_READ_TIMEOUT = 60.seconds
  }
}
