/*
 * Runs a VAS-only interaction on one connected smart cardreader as a three-state workflow.
 * WaitingToStart sends StartVasOnly once the reader is found. Started handles caller actions and
 * OnVasResponse messages. Cancelling waits for the reader to confirm CancelPayment. In every state
 * a worker watches the cardreaders state: it publishes a ReaderBecameUnavailable fatal error when
 * the identifier matches no reader, and otherwise hands the reader to that state's handler.
 * Results reach the parent only through publishEvent.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasOutput
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasWorkflow
import com.squareup.cdx.cardreaderpayments.RealAppleVasInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.action
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import kotlinx.coroutines.flow.Flow
import logcat.LogPriority
import logcat.logcat

/**
 * Built through Factory with the reader identifier and the interaction; the interaction's request
 * and actions are read once at construction.
 */
class RealCardreaderAppleVasWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealAppleVasInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
) : CardreaderAppleVasWorkflow,
  StatefulWorkflow<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput, Unit>() {
  private val request = interaction.request
  private val actions: Flow<InteractionAction> = interaction.actions
  private val logger: StateLogger = loggerFactory.create("CardreaderAppleVasWorkflow")

  /**
   * Seeds WaitingToStart with whatever the current cardreaders state holds for identifier; nothing
   * is sent until the reader worker reports the reader.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): CardreaderAppleVasState = CardreaderAppleVasState.WaitingToStart(
    cardreaders.currentCardreadersState.findReader(identifier),
  )

  /**
   * No state is saved, and initialState ignores its snapshot, so a restored workflow begins again
   * at WaitingToStart.
   */
  override fun snapshotState(state: CardreaderAppleVasState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderAppleVasState,
    context: RenderContext<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>,
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is CardreaderAppleVasState.WaitingToStart -> {
        context.onAvailableReaderWorker { reader ->
          action("on-start-apple-vas") {
            // The cardreaders worker can emit again before the render that moves to Started; this
            // guard keeps StartVasOnly from being sent twice.
            if (state !is CardreaderAppleVasState.WaitingToStart) return@action
            logcat(LogPriority.INFO) { "Starting Apple VAS interaction: $request" }
            reader.sendMessage(
              PaymentFeatureMessage.StartVasOnly(
                request.merchantLoyaltyId.byteArray,
              ),
            )
            // Entering Started swaps this branch's workers for the action and VAS response workers
            // below.
            state = CardreaderAppleVasState.Started(reader)
          }
        }
      }

      is CardreaderAppleVasState.Started -> {
        // Keeps the reader in state current, so a later CancelPayment goes to the latest reader
        // object.
        context.onAvailableReaderWorker { reader ->
          action("on-started-reader-available") {
            // Update reader state.
            state = CardreaderAppleVasState.Started(reader)
          }
        }
        // Caller actions are only consumed while Started, and Cancel is the only action handled.
        context.runningWorker(actions.asWorker(), "AppleVasInteractionActionWorker") { action ->
          logcat(LogPriority.INFO) { "Apple VAS action $action" }
          when (action) {
            is InteractionAction.Cancel -> {
              safeAction<CardreaderAppleVasState.Started>("on-cancel-action") { currentState ->
                logcat(
                  LogPriority.INFO,
                ) { "cancel payment because caller requested cancel (sourceId=${action.sourceId})" }
                // The result is not published here; it waits for the reader to confirm the cancel
                // while in Cancelling.
                currentState.reader.sendMessage(
                  PaymentFeatureMessage.CancelPayment(action.sourceId),
                )
                state = CardreaderAppleVasState.Cancelling(currentState.reader)
              }
            }
          }
        }
        // ofType passes on only OnVasResponse outputs from the reader held in this state.
        context.runningWorker(
          renderState.reader.messages
            .ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse::class.java).asFlow()
            .asWorker(),
        ) {
          onAppleVasResponse(it)
        }
      }

      is CardreaderAppleVasState.Cancelling -> {
        context.onAvailableReaderWorker { reader ->
          action("on-cancelling-reader-available") {
            // Update the state with the latest reader
            state = CardreaderAppleVasState.Cancelling(reader)
          }
        }
        context.runningWorker(
          worker = renderState.reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker(),
        ) {
          // Success and CallUnexpected both end as Cancelled; for example, a reader answering the
          // cancel with CallUnexpected still yields Cancelled. Any other output, including a
          // failed cancel, is ignored, and the workflow stays in Cancelling.
          when {
            it is PaymentFeatureOutput.PaymentFeatureResult &&
              it.message is PaymentFeatureMessage.CancelPayment &&
              (
                it.paymentResult == PaymentFeatureOutput.PaymentResult.Success ||
                  it.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected
                ) -> publishEvent(AppleVasInteractionResult.Cancelled)
            else -> WorkflowAction.noAction()
          }
        }
      }
    }
  }

  /**
   * Runs a worker that monitors the cardreaders state and invokes [handler] with the reader
   * whenever it is available, or publishes a fatal error when it is not.
   */
  private fun RenderContext<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>.onAvailableReaderWorker(
    handler: (Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>,
  ) {
    // Each cardreadersState emission reruns findReader, so the current state's handler runs on
    // every emission while the reader is present.
    runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) { readers ->
      val reader = readers.findReader(identifier).let { reader ->
        when {
          // Only output is emitted here; state is unchanged, so stopping the workflow is left to
          // the parent.
          reader == null -> publishEvent(
            InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected),
          )

          else -> handler.invoke(reader)
        }
      }
      // This value is the WorkflowAction chosen above, not a Cardreader.
      reader
    }
  }

  /**
   * Emits output without changing state; the parent receives the event wrapped in
   * CardreaderAppleVasOutput.
   */
  private fun publishEvent(
    event: AppleVasInteractionResult,
  ): WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput> = action("publish-apple-vas-event") {
    setOutput(CardreaderAppleVasOutput(event))
  }

  /**
   * toVasResponse turns the reader output into a VasResponse. A sent pass, buyer data and fatal
   * errors each become output, with the fatal error keeping its protocol, loyalty result and both
   * loyalty data fields.
   */
  private fun onAppleVasResponse(
    onVasResponse: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse,
  ): WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput> =
    when (val vasResponse = onVasResponse.toVasResponse()) {
      VasResponse.VasResponsePassSentToBuyer -> publishEvent(
        AppleVasInteractionResult.PassSentToBuyer,
      )

      is VasResponse.VasResponseReceivedDataFromBuyer -> {
        publishEvent(
          AppleVasInteractionResult.ReceivedDataFromBuyer(
            vasResponse.buyerLoyaltyData,
          ),
        )
      }

      is VasResponse.VasFatalErrorResponse -> publishEvent(
        AppleVasInteractionResult.VasFatalError(
          vasProtocol = vasResponse.vasProtocol,
          loyaltyResult = vasResponse.loyaltyResult,
          merchantLoyaltyData = vasResponse.merchantLoyaltyData,
          buyerLoyaltyData = vasResponse.buyerLoyaltyData,
        ),
      )

      // A transient error is dropped, so the workflow stays in Started and waits for another
      // response.
      VasResponse.VasTransientErrorResponse -> WorkflowAction.noAction()
    }

  /**
   * Metro generates this factory and binds it as CardreaderAppleVasWorkflow.Factory in
   * LoggedInScope.
   */
  @ContributesBinding(scope = LoggedInScope::class)
  @AssistedFactory
  fun interface Factory :
    CardreaderAppleVasWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealAppleVasInteraction,
    ): RealCardreaderAppleVasWorkflow
  }
}
