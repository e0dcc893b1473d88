package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.toCardreaderPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.toCardreaderTmnPaymentAction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentState
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.coroutines.util.asFlow
import com.squareup.pinpad.accessibility.CurrentPinEntryMode
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import io.reactivex.subjects.BehaviorSubject
import logcat.LogPriority
import logcat.logcat

/**
 * The render method chooses the running workers, side effects and child workflows for each
 * interaction state.
 */
@Inject
class InteractionWorkflow(
  private val cardreaders: Cardreaders,
  val v2PaymentState: PaymentStateBridge,
  private val currentPinEntryMode: CurrentPinEntryMode,
  private val requests: BehaviorSubject<RealCardreaderInteraction>,
  private val logger: StateLogger
) : StatefulWorkflow<
    Unit,
    InteractionState,
    Unit,
    InteractionReadiness
    >() {
  override fun render(
    renderProps: Unit,
    renderState: InteractionState,
    context: RenderContext<Unit, InteractionState, Unit>
  ): InteractionReadiness {
    logger.onRendered(renderState)
    // This runs for every state, before the state-specific workers are declared.
    context.handleOutOfBandCancelRequests()

    return when (renderState) {
      is InteractionState.Idle -> {
        // A side effect keeps running while its key is rendered on consecutive passes, so this
        // runs once per entry into Idle, not on every render.
        context.runningSideEffect("payment-status-idle") {
          v2PaymentState.setPaymentState(PaymentState.Idle)
        }
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Idle>("on-idle-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        // Keyed by requestWorkerKey, which every Busy state carries and hands back to Idle. A
        // changed key resubscribes, and a BehaviorSubject delivers its latest value to each new
        // subscriber.
        context.runningWorker(requests.asFlow().asWorker(), key = renderState.requestWorkerKey) {
          action("on-idle-interaction-request") {
            startInteraction(it)
          }
        }
        val combinedInteractionReadinessState =
            renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
        val dippedReaderCount = renderState.readers.dippedReaders().size
        // MultipleDippedCards is reported only when two or more readers are dipped. With zero or
        // one, the combined readiness is returned unchanged.
        if (dippedReaderCount > 1) {
          combinedInteractionReadinessState.notConnectedOr(Readiness.NotReady.MultipleDippedCards)
        } else {
          combinedInteractionReadinessState
        }
      }
      is InteractionState.Busy.InEmvPayment -> {
        context.runningSideEffect("secure-touch-mode-reset-worker-key") {
          // Pin entry mode is reset each time an EMV payment state is entered.
          currentPinEntryMode.reset()
        }
        // The key includes the request class name, so a new EMV interaction of a different request
        // type sets the state again even though the state type is unchanged.
        context.runningSideEffect("emv-payment-status-in-payment${renderState.interaction.request.javaClass.simpleName}") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.EmvPayment)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InEmvPayment>("on-in-emv-payment-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        // An identity-based key keeps each instance's child state across renders and lets several
        // readers run side by side.
        renderState.readerWorkflows.forEach {
          context.renderChild(
              child = it,
              props = Unit,
              key = System.identityHashCode(it).toString()
          ) { emvPaymentOutput: EmvCardreaderPaymentOutput ->
            return@renderChild onEmvPaymentOutput(it, emvPaymentOutput)
          }
        }
        // While busy, readiness is InPayment unless notConnectedOr keeps a not-connected result.
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.InRecord -> {
        context.runningSideEffect("record-status-in-payment") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.Record)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InRecord>("on-in-record-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        renderState.readerWorkflows.forEach {
          context.renderChild(
              child = it,
              props = Unit,
              key = System.identityHashCode(it).toString()
          ) { recordOutput ->
            return@renderChild onRecordOutput(it, recordOutput)
          }
        }
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.InTmnPayment -> {
        context.runningSideEffect("tmn-payment-status-in-payment") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.TmnPayment)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InTmnPayment>("on-in-tmn-payment-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        context.runningWorker(
            worker = renderState.interaction.actions.asFlow().asWorker(),
            key = "in-tmn-payment-action-worker"
        ) {
          // Each action replaces state.action, which is passed to the reader child's props below,
          // so the child sees it on the next render.
          safeAction<InteractionState.Busy.InTmnPayment>("on-in-tmn-payment-action-received") { currentState ->
            state = currentState.copy(action = it.toCardreaderTmnPaymentAction())
          }
        }
        val tmnPaymentInput = CardreaderTmnPaymentInput(
            transactionType = when (renderState.miryoData) {
              null -> renderState.interaction.request.requestType.toCardreaderPaymentType()
              else -> CardreaderTmnPaymentType.Miryo
            },
            brandId = renderState.interaction.request.brandId,
            amountAuthorized = renderState.interaction.request.amountAuthorized,
            clientId = renderState.interaction.request.clientId,
            action = renderState.action,
            miryoData = renderState.miryoData
        )
        // The key comes from the workflow identifier, so the child keeps its state across renders
        // while the identifier stays the same.
        context.renderChild(
            renderState.readerWorkflow,
            tmnPaymentInput,
            renderState.readerWorkflow.identifier.hashCode()
                .toString()
        ) {
          onTmnPaymentOutput(it)
        }
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.WaitingToStartTmnMiryo -> {

        context.runningSideEffect("tmn-waiting-to-start-miryo-status-in-payment") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.TmnPayment)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)

        val beforeTransactionBalance =
            renderState.miryoData?.afterWriteNotifyData?.balanceBefore
        val afterWriteNotifyAmount =
            renderState.miryoData?.afterWriteNotifyData?.amount

        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          // The handler compares the state captured at this render with the new reader list, so an
          // event is published only when smart readers go from none to some, or from some to none.
          when {
            // Send event that a reader became available
            !renderState.hasAvailableReader && it.smartReaders().isNotEmpty() ->
              renderState.interaction.publishEvent(
                TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo(
                    beforeTransactionBalance, afterWriteNotifyAmount
                )
              )
            // Send event that the only smart reader became unavailable
            renderState.hasAvailableReader && it.smartReaders().isEmpty() ->
              renderState.interaction.publishEvent(
                TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo(
                    beforeTransactionBalance, afterWriteNotifyAmount, false
                )
              )
          }
          // Recording hasAvailableReader lets the next emission be compared with this one, so
          // repeated emissions publish no duplicate events.
          safeAction<InteractionState.Busy.WaitingToStartTmnMiryo>("on-miryo-cardreaders-state-change") { currentState ->
            state = currentState.copy(
                readers = it,
                hasAvailableReader = it.smartReaders().isNotEmpty()
            )
          }
        }
        // This key differs from the one InTmnPayment uses for the same stream, so after
        // StartTmnPaymentInMiryo this subscription ends and InTmnPayment opens a new one.
        context.runningWorker(
            worker = renderState.interaction.actions.asFlow().asWorker(),
            key = "cardreader-tmn-workflow-miryo-key"
        ) {
          // This when is the handler's result, so it must cover every action the stream can
          // deliver. Start moves to InTmnPayment and either cancel returns to Idle.
          when (it) {
            TmnPaymentInteractionAction.StartTmnPaymentInMiryo ->
              safeAction<InteractionState.Busy.WaitingToStartTmnMiryo>("StartPaymentAction") { currentState ->
                state = currentState.run {
                  // requestWorkerKey and readers are carried over so the request worker and reader
                  // state continue without a restart.
                  InteractionState.Busy.InTmnPayment(
                      readers = readers,
                      interaction = interaction,
                      readerWorkflow = readerWorkflow,
                      action = it.toCardreaderTmnPaymentAction(),
                      miryoData = miryoData,
                      requestWorkerKey = requestWorkerKey
                  )
                }
              }
            TmnPaymentInteractionAction.CancelTmnPaymentRequest, is InteractionAction.Cancel -> {
              logcat(LogPriority.INFO) {
                // Without an InteractionAction.Cancel source, the log names the TMN cancel
                // request.
                val cancelSource = (it as? InteractionAction.Cancel)?.sourceId ?: "tmn-cancel-request"
                "cancel TMN Miryo payment because caller requested cancel" +
                    " (sourceId=$cancelSource)"
              }
              safeAction<InteractionState.Busy.WaitingToStartTmnMiryo>("CancelAction") { currentState ->
                state = currentState.run {
                  // Cancel drops the interaction and reader workflow. Idle then sets the payment
                  // state back to Idle.
                  InteractionState.Idle(
                      readers = readers,
                      requestWorkerKey = requestWorkerKey
                  )
                }
              }
            }
          }
        }

        // Unlike InTmnPayment, the type comes from the request even when miryoData is set, and the
        // action stays NoOp until the caller starts the payment.
        val tmnPaymentInput = CardreaderTmnPaymentInput(
            transactionType = renderState.interaction.request.requestType.toCardreaderPaymentType(),
            brandId = renderState.interaction.request.brandId,
            amountAuthorized = renderState.interaction.request.amountAuthorized,
            clientId = renderState.interaction.request.clientId,
            action = CardreaderTmnPaymentAction.NoOp,
            miryoData = renderState.miryoData
        )
        // Rendered with no key, while InTmnPayment keys this child by the identifier hash, so
        // moving to InTmnPayment starts the child afresh. Its output is ignored while waiting.
        context.renderChild(
            renderState.readerWorkflow,
            tmnPaymentInput
        ) {
          WorkflowAction.noAction()
        }
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.InAppleVas -> {
        context.runningSideEffect("apple-vas-status-in-transaction") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.AppleVas)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InAppleVas>("on-in-apple-vas-cardreaders-state-change") { currentState ->
            state = currentState.copy(
                readers = it
            )
          }
        }
        renderState.readerWorkflows.forEach {
          context.renderChild(
              child = it,
              props = Unit,
              key = System.identityHashCode(it).toString()
          ) { appleVasOutput: CardreaderAppleVasOutput ->
            return@renderChild onAppleVasOutput(it, appleVasOutput)
          }
        }
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.InNfcPayload -> {
        context.runningSideEffect("read-nfc-payload-status-in-transaction") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.ReadNfcPayload)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InNfcPayload>("onCardreadersStateChange") { currentState ->
            state = currentState.copy(
                readers = it
            )
          }
        }
        renderState.readerWorkflows.forEach {
          context.renderChild(
              child = it,
              props = Unit,
              key = System.identityHashCode(it).toString()
          ) { nfcPayloadOutput ->
            return@renderChild onNfcPayloadOutput(it, nfcPayloadOutput)
          }
        }
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.InHce -> {
        context.runningSideEffect("hce-status-in-transaction") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.Hce)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InHce>("onCardreadersStateChange") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        renderState.readerWorkflows.forEach {
          context.renderChild(
              child = it,
              props = Unit,
              key = System.identityHashCode(it).toString()
          ) { hceOutput ->
            return@renderChild onHceOutput(it, hceOutput)
          }
        }
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
    }
  }

  companion object
}
