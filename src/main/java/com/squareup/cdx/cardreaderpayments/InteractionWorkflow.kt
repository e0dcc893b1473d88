/*
 * Coordinates card reader interactions of six kinds (EMV payment, record, TMN payment, Apple VAS,
 * NFC payload, HCE) as a state machine that is either Idle or Busy with one interaction. Each
 * start method wraps its request in a Real interaction object, pushes it onto the requests subject
 * and returns it at once. While Idle, a worker hands each request to startInteraction, which keeps
 * the ready readers matching the request's selection and moves to a Busy state holding child
 * workflows for them. While Busy, a per-kind output handler forwards child events to the
 * interaction, cancels sibling readers and returns to Idle when the interaction ends. Requests
 * arriving while Busy are refused, except a TMN request replacing a running TMN one. Out-of-band
 * cancels are routed to the running interaction, and every render mirrors the state into
 * v2PaymentState and reports a combined readiness.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.HceCardReaderFeatureInput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderUserJourneyUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InAppleVas
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InEmvPayment
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InHce
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InNfcPayload
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InRecord
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InTmnPayment
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.WaitingToStartTmnMiryo
import com.squareup.cdx.cardreaderpayments.InteractionState.Idle
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceOutput
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceWorkflow
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadOutput
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.AfterWriteNotifyData
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.cdx.cardreaderpayments.tmn.toCardreaderPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.toCardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.toTmnPaymentInteractionEvent
import com.squareup.cdx.payment.AppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.HceInteraction
import com.squareup.cdx.payment.HceInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentState
import com.squareup.cdx.payment.ReadNfcPayloadInteraction
import com.squareup.cdx.payment.ReadNfcPayloadInteractionRequest
import com.squareup.cdx.payment.RecordInteraction
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteraction
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.pinpad.accessibility.CurrentPinEntryMode
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import logcat.LogPriority
import logcat.LogPriority.INFO
import logcat.logcat
import squareup.spe.FelicaCard

/**
 * Takes no props and emits no output; the state is an InteractionState and the rendering is the
 * readers' combined InteractionReadiness. The child factories build the per-reader workflows for
 * each interaction kind. cardreaders serves two roles: currentCardreadersState is read
 * synchronously inside actions to find readers to message, while the cardreadersState stream feeds
 * a worker in every state that keeps the state's readers snapshot current.
 */
class InteractionWorkflow @Inject constructor(
  private val childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
  private val childRecordWorkflowFactory: CardreaderRecordWorkflow.Factory,
  private val childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
  private val childAppleVasWorkflowFactory: CardreaderAppleVasWorkflow.Factory,
  private val childNfcPayloadWorkflowFactory: CardreaderNfcPayloadWorkflow.Factory,
  private val childHceWorkflowFactory: CardreaderHceWorkflow.Factory,
  private val cardreaders: Cardreaders,
  internal val v2PaymentState: PaymentStateBridge,
  loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient,
  private val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  private val currentPinEntryMode: CurrentPinEntryMode,
  private val cardreaderUserJourneyUtil: CardreaderUserJourneyUtil,
  private val readerActivityLogger: ReaderActivityLogger,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {

  /**
   * Interaction requests waiting to be handled by this workflow.
   */
  private val requests: BehaviorSubject<RealCardreaderInteraction> = BehaviorSubject.create()

  /**
   * Cancel requests arriving from outside the workflow hierarchy land here.
   */
  internal val outOfBandCancelRequests: MutableSharedFlow<@JvmSuppressWildcards Unit> =
    MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /**
   * Receives each rendered state through onRendered at the top of render.
   */
  private val logger: StateLogger = loggerFactory.create("PaymentWorkflow")

  /**
   * Starts Idle with the current reader snapshot and a fresh random requestWorkerKey. That key
   * names the worker subscribed to requests; keeping the same key across Idle and Busy keeps one
   * subscription alive, and changing it forces a new one. Props and the snapshot argument are not
   * used.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): InteractionState = InteractionState.Idle(
    readers = cardreaders.currentCardreadersState,
    requestWorkerKey = UUID.randomUUID().toString(),
  )


  /**
   * Nothing is persisted, so initialState always rebuilds an Idle state with a new worker key.
   */
  override fun snapshotState(state: InteractionState): Snapshot? = null

  /**
   * The interaction is returned before the workflow has looked at it. Whether it actually starts
   * is decided later when a request worker receives it, and a refusal reaches the caller as an
   * ErrorStartingInteraction event on this same returned object. All the start methods below
   * follow this pattern.
   */
  fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): EmvPaymentInteraction {
    logcat(INFO) { "startPaymentInteraction: $emvPaymentInteraction" }
    // onNext runs after construction, so the caller and the workflow hold the same object. Because
    // requests is a BehaviorSubject, this latest request is also replayed to any new subscriber,
    // which is what lets a change of request worker key pick it up again.
    return RealEmvPaymentInteraction(
      emvPaymentInteraction,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  fun startRecordInteraction(
    recordInteraction: RecordInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): RecordInteraction {
    logcat(INFO) { "startRecordInteraction: $recordInteraction" }
    return RealRecordInteraction(recordInteraction, cardreaderSelection, readerActivityLogger)
      .also(requests::onNext)
  }

  /**
   * TMN is the one kind that is not refused while busy with a TMN payment or a Miryo wait;
   * handleRequestsWhileBusyWorker cancels the running one and lets this request start from Idle.
   */
  fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): TmnPaymentInteraction {
    logcat(INFO) { "startPaymentInteraction: $tmnPaymentInteraction" }
    return RealTmnPaymentInteraction(
      tmnPaymentInteraction,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  /**
   * The matching child reports through onAppleVasOutput, and reader readiness for this kind is
   * read from emvTapReady.
   */
  fun startAppleVasInteraction(
    appleVasInteraction: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): AppleVasInteraction {
    logcat(INFO) { "startAppleVasInteraction: $appleVasInteraction" }
    return RealAppleVasInteraction(appleVasInteraction, cardreaderSelection, readerActivityLogger)
      .also(requests::onNext)
  }

  /**
   * Read and send requests both end up in the InNfcPayload state through startInteraction's
   * RealNfcPayloadInteraction branch.
   */
  fun startReadNfcPayload(
    readNfcPayloadRequest: ReadNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): ReadNfcPayloadInteraction {
    logcat(INFO) { "startReadNfcPayload" }
    return RealReadNfcPayloadInteraction(
      readNfcPayloadRequest,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  fun startSendNfcPayload(
    sendNfcPayloadRequest: SendNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): SendNfcPayloadInteraction {
    logcat(INFO) { "startSendNfcPayload" }
    return RealSendNfcPayloadInteraction(
      sendNfcPayloadRequest,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  /**
   * HCE runs on every matching ready reader at once; the first child output wins and the others
   * receive CancelHce.
   */
  fun startHceInteraction(
    hceInteractionRequest: HceInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): HceInteraction {
    logcat(INFO) { "startHceInteraction: $hceInteractionRequest" }
    return RealHceInteraction(
      hceInteractionRequest,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  /**
   * Emit [outOfBandCancelRequests] to abort the currently running interaction.
   */
  suspend fun cancelCurrentInteraction() {
    // The flow has no replay, so an emit with no collector is simply lost.
    // handleOutOfBandCancelRequests collects it on every render, and the extra buffer of one lets
    // a single pending cancel be held without suspending the caller.
    outOfBandCancelRequests.emit(Unit)
  }

  /**
   * Returns true if [output] is a Suica reader disconnect that arrived before any
   * [MiryoData] was received.
   */
  private fun isEarlyDisconnect(
    brandId: TmnBrandId,
    miryoData: MiryoData?,
    output: CardreaderTmnPaymentOutput
  ): Boolean {
    // All three conditions must hold. Example: Suica brand, ReaderDisconnected and miryoData null
    // gives true; the same failure for QUICPay, or with miryoData present, gives false. The
    // feature flag check in onTmnPaymentOutput is applied on top of this.
    return brandId == TmnBrandId.TMN_BRAND_ID_SUICA &&
      output is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected &&
      miryoData == null
  }

  /**
   * True only for Suica with Miryo data present; in the Failed branch of onTmnPaymentOutput this
   * is what sends a non-early failure into WaitingToStartTmnMiryo instead of Idle.
   */
  private fun shouldEnterMiryoState(
    brandId: TmnBrandId,
    miryoData: MiryoData?
  ): Boolean = miryoData != null && brandId == TmnBrandId.TMN_BRAND_ID_SUICA

  /**
   * Every branch follows the same order: a keyed side effect publishing the PaymentState for that
   * state, the busy-request worker (Busy states only), a worker copying new reader snapshots into
   * the state, the children for the interaction, and finally the readiness value. Busy states
   * report the combined readiness passed through notConnectedOr with InPayment.
   */
  override fun render(
    renderProps: Unit,
    renderState: InteractionState,
    context: RenderContext<Unit, InteractionState, Unit>
  ): InteractionReadiness {
    logger.onRendered(renderState)
    // Registered in every state so that a cancel emitted at any time is collected; the action it
    // produces is typed on Busy states.
    context.handleOutOfBandCancelRequests()

    return when (renderState) {
      is InteractionState.Idle -> {
        // A keyed side effect keeps running while the same key is rendered on consecutive passes,
        // so PaymentState.Idle is set once on each entry to Idle rather than on every render.
        context.runningSideEffect("payment-status-idle") {
          v2PaymentState.setPaymentState(PaymentState.Idle)
        }
        // Keeps the Idle state's readers current, so startInteraction filters against fresh
        // readiness when a request arrives.
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Idle>("on-idle-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        // Keyed by requestWorkerKey, which the Busy states reuse, so the subscription carries over
        // between Idle and Busy and the BehaviorSubject does not replay the request that started
        // the current interaction. A new key opens a new subscription that receives the latest
        // request again.
        context.runningWorker(requests.asFlow().asWorker(), key = renderState.requestWorkerKey) {
          action("on-idle-interaction-request") {
            // startInteraction runs inside the action so it can both read the readers and assign
            // the next state.
            startInteraction(it)
          }
        }
        // Readiness is combined over all readers in the snapshot, not only those a pending request
        // might select.
        val combinedInteractionReadinessState =
            renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
        val dippedReaderCount = renderState.readers.dippedReaders().size
        // More than one reader holding a card is reported with MultipleDippedCards, the same
        // reason startInteraction gives when it refuses an EMV payment across several ready
        // readers.
        if (dippedReaderCount > 1) {
          combinedInteractionReadinessState.notConnectedOr(Readiness.NotReady.MultipleDippedCards)
        } else {
          combinedInteractionReadinessState
        }
      }
      is InteractionState.Busy.InEmvPayment -> {
        // Runs once on each entry into an EMV payment, resetting the PIN entry mode before any PIN
        // request arrives.
        context.runningSideEffect("secure-touch-mode-reset-worker-key") {
          currentPinEntryMode.reset()
        }
        // Appending the request's class simple name makes each EMV request type its own key, so a
        // different request type runs setEmvPaymentState again; the companion constant holds only
        // the prefix.
        context.runningSideEffect("emv-payment-status-in-payment${renderState.interaction.request.javaClass.simpleName}") {
          setEmvPaymentState(renderState)
        }
        // Same key as Idle's request worker, so new requests during the payment go to the busy
        // handler on the existing subscription.
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InEmvPayment>("on-in-emv-payment-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        // One child per reader workflow in the state, keyed by the instance's identity hash; when
        // onEmvPaymentOutput drops a workflow from readerWorkflows, that child is no longer
        // rendered and stops.
        renderState.readerWorkflows.forEach {
          context.renderChild(
              child = it,
              props = Unit,
              key = System.identityHashCode(it).toString()
          ) { emvPaymentOutput: EmvCardreaderPaymentOutput ->
            return@renderChild onEmvPaymentOutput(it, emvPaymentOutput)
          }
        }
        // Busy states pass InPayment to notConnectedOr, so callers see the reader as occupied by
        // this interaction.
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.InRecord -> {
        // Runs once on each entry into the record state.
        context.runningSideEffect("record-status-in-payment") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.Record)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InRecord>("on-in-record-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        // Any output from any of these children ends the whole interaction in onRecordOutput.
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
        // Runs once on entry; the Miryo wait publishes the same TmnPayment state under its own
        // key.
        context.runningSideEffect("tmn-payment-status-in-payment") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.TmnPayment)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        // Only the readers snapshot changes here; the child workflow and the action stay as they
        // are.
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InTmnPayment>("on-in-tmn-payment-cardreaders-state-change") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        // Each action the caller sends on the interaction is converted and stored as the state's
        // action, which reaches the child inside CardreaderTmnPaymentInput on the next render. The
        // fixed key keeps one subscription for the whole TMN payment.
        context.runningWorker(
            worker = renderState.interaction.actions.asFlow().asWorker(),
            key = "in-tmn-payment-action-worker"
        ) {
          safeAction<InteractionState.Busy.InTmnPayment>("on-in-tmn-payment-action-received") { currentState ->
            state = currentState.copy(action = it.toCardreaderTmnPaymentAction())
          }
        }
        // miryoData is set only when this state came back from WaitingToStartTmnMiryo through
        // StartTmnPaymentInMiryo, so a resumed payment runs as Miryo with that data; a fresh
        // payment follows the request's type.
        val tmnPaymentInput = CardreaderTmnPaymentInput(
            tmnPaymentType = when (renderState.miryoData) {
              null -> renderState.interaction.request.requestType.toCardreaderPaymentType()
              else -> CardreaderTmnPaymentType.Miryo
            },
            brandId = renderState.interaction.request.brandId,
            amountAuthorized = renderState.interaction.request.amountAuthorized,
            clientId = renderState.interaction.request.clientId,
            action = renderState.action,
            miryoData = renderState.miryoData
        )
        // A single child, keyed by the hash of its reader identifier; every output goes through
        // onTmnPaymentOutput.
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

        // Keeps PaymentState at TmnPayment while waiting, so outside observers see the transaction
        // as still running.
        context.runningSideEffect("tmn-waiting-to-start-miryo-status-in-payment") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.TmnPayment)
        }
        // A new TMN request here still replaces the wait, through the busy-request handler.
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)

        // Both values come from the after-write notification; they are null when miryoData is null
        // and also for synthetic data built after an early disconnect, where balance and amount
        // are set to null.
        val beforeTransactionBalance =
            renderState.miryoData?.afterWriteNotifyData?.balanceBefore
        val afterWriteNotifyAmount =
            renderState.miryoData?.afterWriteNotifyData?.amount

        // Events fire only on edges. Example: hasAvailableReader false and one smart reader now
        // present sends ReaderBecameAvailableInMiryo; hasAvailableReader true and no smart reader
        // left sends ReaderBecameUnavailableInMiryo. The event is published from the handler using
        // the render state of this render, then the action records the new readers and
        // availability so the same edge does not fire twice.
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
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
          safeAction<InteractionState.Busy.WaitingToStartTmnMiryo>("on-miryo-cardreaders-state-change") { currentState ->
            state = currentState.copy(
                readers = it,
                hasAvailableReader = it.smartReaders().isNotEmpty()
            )
          }
        }
        // Its key differs from the InTmnPayment action worker's, so the wait and the resumed
        // payment each get their own subscription to the interaction's actions.
        context.runningWorker(
            worker = renderState.interaction.actions.asFlow().asWorker(),
            key = "cardreader-tmn-workflow-miryo-key"
        ) {
          // Two outcomes only: the caller resumes the payment in Miryo, or abandons it.
          when (it) {
            TmnPaymentInteractionAction.StartTmnPaymentInMiryo ->
              safeAction<InteractionState.Busy.WaitingToStartTmnMiryo>("StartPaymentAction") { currentState ->
                state = currentState.run {
                  // The resumed payment keeps the same child workflow, miryoData and worker key;
                  // because miryoData is carried over, the InTmnPayment render sets the payment
                  // type to Miryo.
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
            // Both cancel forms end the wait the same way: straight to Idle, keeping readers and
            // the worker key, with no event published from here.
            TmnPaymentInteractionAction.CancelTmnPaymentRequest, is InteractionAction.Cancel -> {
              logcat(LogPriority.INFO) {
                // The generic cancel carries its own sourceId; the TMN-specific one has none, so a
                // fixed label is logged instead.
                val cancelSource = (it as? InteractionAction.Cancel)?.sourceId ?: "tmn-cancel-request"
                "cancel TMN Miryo payment because caller requested cancel" +
                    " (sourceId=$cancelSource)"
              }
              safeAction<InteractionState.Busy.WaitingToStartTmnMiryo>("CancelAction") { currentState ->
                state = currentState.run {
                  InteractionState.Idle(
                      readers = readers,
                      requestWorkerKey = requestWorkerKey
                  )
                }
              }
            }
          }
        }

        // The child is still rendered so it keeps its miryoData, but with a NoOp action, and its
        // outputs are dropped by noAction, so nothing from it can change state during the wait.
        val tmnPaymentInput = CardreaderTmnPaymentInput(
            tmnPaymentType = renderState.interaction.request.requestType.toCardreaderPaymentType(),
            brandId = renderState.interaction.request.brandId,
            amountAuthorized = renderState.interaction.request.amountAuthorized,
            clientId = renderState.interaction.request.clientId,
            action = CardreaderTmnPaymentAction.NoOp,
            miryoData = renderState.miryoData
        )
        context.renderChild(
            renderState.readerWorkflow,
            tmnPaymentInput
        ) {
          WorkflowAction.noAction()
        }
        // Same readiness as InTmnPayment, so a waiting Miryo payment still counts as InPayment.
        renderState.readers.allCardreaders.combineReadiness().combinedInteractionReadinessState
            .notConnectedOr(Readiness.NotReady.InPayment)
      }
      is InteractionState.Busy.InAppleVas -> {
        // Runs once on each entry into an Apple VAS transaction.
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
        // Every matching reader runs VAS; the first child output cancels the others in
        // onAppleVasOutput.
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
        // Set once on entry to the NFC payload state, for both read and send requests.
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
        // The first output from any reader ends the interaction in onNfcPayloadOutput.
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
        // Set once on each entry into HCE.
        context.runningSideEffect("hce-status-in-transaction") {
          v2PaymentState.setPaymentState(PaymentState.InTransaction.Hce)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
          safeAction<InteractionState.Busy.InHce>("onCardreadersStateChange") { currentState ->
            state = currentState.copy(readers = it)
          }
        }
        // The first output ends the interaction in onHceOutput; HCE is then cancelled on the other
        // readers.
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



  /**
   * The action looks up the running interaction from whichever Busy subtype is current, then sends
   * it a cancel. TMN interactions receive CancelTmnPaymentRequest; every other kind receives
   * InteractionAction.Cancel with the fixed source id. This handler never assigns state, so any
   * change of state comes later through the normal output or action paths.
   */
  private fun RenderContext<Unit, InteractionState, Unit>.handleOutOfBandCancelRequests() = runningWorker(
    outOfBandCancelRequests.asWorker(),
  ) {
    safeAction("handleOobRequestAction") { currentState: Busy ->
      val interaction: RealCardreaderInteraction = when (currentState) {
        is InEmvPayment -> currentState.interaction
        is InTmnPayment -> currentState.interaction
        is InRecord -> currentState.interaction
        is InAppleVas -> currentState.interaction
        is InNfcPayload -> currentState.interaction
        is InHce -> currentState.interaction
        is WaitingToStartTmnMiryo -> currentState.interaction
      }
      // WaitingToStartTmnMiryo also holds a TMN interaction, so a wait is cancelled with
      // CancelTmnPaymentRequest as well.
      when (interaction) {
        is RealEmvPaymentInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealTmnPaymentInteraction -> {
          interaction.sendAction(TmnPaymentInteractionAction.CancelTmnPaymentRequest)
        }

        is RealRecordInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealAppleVasInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealNfcPayloadInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }

        is RealHceInteraction -> {
          interaction.sendAction(
            InteractionAction.Cancel(
              "InteractionWorkflow.out-of-band-cancel"
            )
          )
        }
      }
    }
  }

  /**
   * A TMN request arriving during a TMN payment or Miryo wait sends CancelPayment to the active
   * reader and goes Idle with a fresh UUID key. The wait state has no active reader to look up, so
   * only InTmnPayment sends the cancel. The new key restarts the request worker, and the
   * BehaviorSubject hands the new subscription its latest item, the new TMN request, which Idle
   * then starts. The readers come from the current state, not from a fresh snapshot.
   */
  private fun RenderContext<Unit, InteractionState, Unit>.handleRequestsWhileBusyWorker(workerKey: String) = runningWorker(
    requests.asFlow().asWorker(),
    key = workerKey,
  ) { interaction ->
    safeAction("on-busy-interaction-request") { currentState: Busy ->
      if (interaction is TmnPaymentInteraction &&
        (currentState is InTmnPayment || currentState is WaitingToStartTmnMiryo)
      ) {
        // Must cancel running tmn payment before transitioning to Idle.
        val reader = (currentState as? InTmnPayment)?.interaction?.activeReader
          as Cardreader.Connected.ConnectedSmart?
        reader?.sendMessage(
          PaymentFeatureMessage.CancelPayment(
            "InteractionWorkflow.new-interaction-requested",
          )
        )

        // Transition immediately to idle without waiting for the cancel to be complete.
        state = Idle(
          state.readers,
          UUID.randomUUID().toString(),
        )
      } else {
        // Every other busy case refuses the new interaction, whatever its kind, and leaves the
        // running interaction and the state unchanged.
        logcat(LogPriority.INFO) { "interaction but busy" }
        // The refusal uses InPayment, the same reason the Busy renders report as readiness.
        interaction.publishInteractionEvent(
          InteractionEvent.FatalError.ErrorStartingInteraction(
            Readiness.NotReady.InPayment,
          )
        )
      }
    }
  }

  /**
   * Keeps the readers snapshot and requestWorkerKey, so the request worker keeps its subscription
   * and does not replay the request that was just served. It is called only from actions typed on
   * Busy states, which the cast relies on.
   */
  private fun WorkflowAction<Unit, InteractionState, Unit>.Updater.transitionToIdle() {
    state = Idle(
      (state as Busy).readers,
      state.requestWorkerKey,
    )
  }

  /**
   * Filters readers in two passes (ready for this kind, then selected by the request), refuses
   * with a specific reason when none remain, and otherwise builds the Busy state for the
   * interaction kind. Example: three ready readers with AllCardreaders and an EMV request, no card
   * inserted, gives InEmvPayment with three children.
   */
  private fun WorkflowAction<Unit, InteractionState, Unit>.Updater.startInteraction(
    interaction: RealCardreaderInteraction,
  ) {
    logcat(LogPriority.INFO) { "interaction: ${interaction::class.java.simpleName}" }
    // only start interaction for ready readers
    // (only smart readers can have interactionReadiness)
    val readyReadersForInteraction = state.readers.allCardreaders.filter {
      // Only smart readers carry interactionReadiness, so readers of any other kind never become
      // candidates.
      it is Cardreader.Connected.ConnectedSmart &&
          interaction.isReaderReady(it.interactionReadiness)
    }

    // keep only the readers the request selected
    val readersMatchingSelection = readyReadersForInteraction.filter { cardreader ->
      when (val selection = interaction.cardreaderSelection) {
        // AllCardreaders accepts each ready reader; SelectedCardreaders keeps those whose
        // identifier appears among the selected readers.
        CardreaderSelection.AllCardreaders -> true
        is CardreaderSelection.SelectedCardreaders ->
          selection.cardreaders.map { it.identifier }
            .contains(cardreader.identifier)
      }
    }
    // The state is not assigned on this path, so the workflow stays Idle and the caller only gets
    // the error event.
    if (readersMatchingSelection.isEmpty()) {
      // the request may seek particular readers, or no readers could be ready yet
      // in either case, we cannot start the interaction yet
      logcat(LogPriority.INFO) { "no reader is ready for interaction" }
      // readiness of a smart reader for this interaction, null for other readers
      val readinessOf = { cardreader: Cardreader ->
        (cardreader as? Cardreader.Connected.ConnectedSmart)
          ?.interactionReadiness
          ?.readinessForInteraction(interaction)
      }
      // Reasons are checked in priority order across all readers: stale dipped card first, then
      // lethality, then TMS compliance, else NotConnected. Example: reader A reports
      // TmsNotCompliant and reader B StaleDippedCard, so StaleDippedCard is reported. Ready
      // readers excluded only by the selection also end here as NotConnected.
      val nonReadySmartReaderToConnect =
        state.readers.allCardreaders.firstNotNullOfOrNull { readinessOf(it) as? Readiness.NotReady.StaleDippedCard } ?:
        state.readers.allCardreaders.firstNotNullOfOrNull { readinessOf(it) as? Readiness.NotReady.LethalityNotCompliant } ?:
        state.readers.allCardreaders.firstNotNullOfOrNull { readinessOf(it) as? Readiness.NotReady.TmsNotCompliant } ?:
        Readiness.NotReady.NotConnected
      // The frustration signal is recorded only for the NotConnected fallback, not for the
      // compliance or stale-card reasons.
      if (nonReadySmartReaderToConnect == Readiness.NotReady.NotConnected) {
        cardreaderUserJourneyUtil.readerNotConnectedFrustration()
      }
      interaction.publishInteractionEvent(
        InteractionEvent.FatalError.ErrorStartingInteraction(nonReadySmartReaderToConnect),
      )
      return
    }

    // HCE, record, Apple VAS and NFC payload run one child per matching reader, whether one reader
    // or several match, with no dipped-card check.
    fun <I : RealCardreaderInteraction, W> oneChildPerReader(
      interaction: I,
      createChild: (CardreaderIdentifier, I) -> W,
      busyState: (Cardreaders.CardreadersState, I, List<W>, String) -> InteractionState,
    ): InteractionState = busyState(
      state.readers,
      interaction,
      readersMatchingSelection.map { createChild(it.identifier, interaction) },
      state.requestWorkerKey,
    )

    // Exactly one reader gets a child for every kind; from two readers up, EMV first checks
    // inserted cards and TMN still uses a single reader.
    when (readersMatchingSelection.size) {
      1 -> {
        logcat(LogPriority.INFO) { "enter interaction on only ready reader" }
        val cardreader = readersMatchingSelection.first()
        // For TMN, a previousFailedTransactionId in the request makes the child's first action
        // CancelPreviousFailedTransaction with that id and previousFailedClientId; without it the
        // child starts with StartTmnPayment.
        state = when (interaction) {
          is RealEmvPaymentInteraction ->
            InteractionState.Busy.InEmvPayment(
              state.readers,
              interaction,
              state.requestWorkerKey,
              listOf(
                childEmvPaymentWorkflowFactory.create(
                  identifier = cardreader.identifier,
                  interaction = interaction,
                ),
              ),
            )

          is RealRecordInteraction ->
            oneChildPerReader(interaction, childRecordWorkflowFactory::create, InteractionState.Busy::InRecord)

          is RealTmnPaymentInteraction ->
            InteractionState.Busy.InTmnPayment(
              state.readers,
              interaction,
              childTmnPaymentWorkflowFactory.create(
                identifier = cardreader.identifier,
              ),
              (interaction.request.previousFailedTransactionId?.let { transactionId ->
                CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(
                  transactionId,
                  interaction.request.previousFailedClientId,
                )
              } ?: CardreaderTmnPaymentAction.StartTmnPayment),
              requestWorkerKey = state.requestWorkerKey,
            )

          is RealAppleVasInteraction ->
            oneChildPerReader(interaction, childAppleVasWorkflowFactory::create, InteractionState.Busy::InAppleVas)

          is RealNfcPayloadInteraction ->
            oneChildPerReader(interaction, childNfcPayloadWorkflowFactory::create, InteractionState.Busy::InNfcPayload)

          is RealHceInteraction ->
            oneChildPerReader(interaction, childHceWorkflowFactory::create, InteractionState.Busy::InHce)
        }
      }

      else -> {
        when (interaction) {
          is RealEmvPaymentInteraction -> {
            // Inserted cards are counted over every reader in the snapshot, not only the matching
            // ones.
            val dippedCardreaders = state.readers.dippedReaders()
            when (dippedCardreaders.size) {
              // With no card inserted, the payment is offered on every matching reader, and the
              // first reader the buyer interacts with narrows the set in onEmvPaymentOutput.
              0 -> {
                logcat(LogPriority.INFO) {
                  "no readers are dipped, enter payment on all ready readers"
                }
                state =
                  InteractionState.Busy.InEmvPayment(
                    state.readers,
                    interaction,
                    state.requestWorkerKey,
                    readersMatchingSelection.map {
                      childEmvPaymentWorkflowFactory.create(
                        identifier = it.identifier,
                        interaction = interaction,
                      )
                    },
                  )
              }

              // A single inserted card means the payment runs only on that reader, even though
              // other matching readers are ready.
              1 -> {
                logcat(LogPriority.INFO) { "enter payment on only dipped" }
                val dippedReader = dippedCardreaders.first()
                state =
                  InteractionState.Busy.InEmvPayment(
                    state.readers,
                    interaction,
                    state.requestWorkerKey,
                    listOf(
                      childEmvPaymentWorkflowFactory.create(
                        identifier = dippedReader.identifier,
                        interaction = interaction,
                      ),
                    ),
                  )
              }

              else -> {
                // Two or more inserted cards refuse the payment and leave the state Idle.
                logcat(LogPriority.INFO) { "multiple dipped cards, unable to enter payment" }

                interaction.publishInteractionEvent(
                  InteractionEvent.FatalError.ErrorStartingInteraction(
                    Readiness.NotReady.MultipleDippedCards,
                  ),
                )
              }
            }
          }

          is RealHceInteraction -> {
            state = oneChildPerReader(interaction, childHceWorkflowFactory::create, InteractionState.Busy::InHce)
          }

          is RealRecordInteraction -> {
            state = oneChildPerReader(interaction, childRecordWorkflowFactory::create, InteractionState.Busy::InRecord)
          }

          is RealTmnPaymentInteraction -> {
            // TMN runs on one reader only: the first match in reader order.
            val request = interaction.request
            state = InteractionState.Busy.InTmnPayment(
              state.readers,
              interaction,
              childTmnPaymentWorkflowFactory.create(
                identifier = readersMatchingSelection.first().identifier
              ),
              (request.previousFailedTransactionId?.let { transactionId ->
                CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(transactionId, request.previousFailedClientId)
              } ?: CardreaderTmnPaymentAction.StartTmnPayment),
              requestWorkerKey = state.requestWorkerKey,
            )
          }

          is RealAppleVasInteraction -> {
            state = oneChildPerReader(interaction, childAppleVasWorkflowFactory::create, InteractionState.Busy::InAppleVas)
          }

          is RealNfcPayloadInteraction -> {
            state = oneChildPerReader(interaction, childNfcPayloadWorkflowFactory::create, InteractionState.Busy::InNfcPayload)
          }
          else -> {
            // Logs only; no state is assigned, so the request is dropped and the workflow stays
            // Idle.
            logcat(LogPriority.INFO) {
              "unknown state with interaction: ${interaction::class.java.simpleName} and readers ${state.readers.allCardreaders}"
            }
          }
        }
      }
    }
  }


  /**
   * Chooses which readiness field of a reader governs each interaction kind; Apple VAS is judged
   * by emvTapReady.
   */
  private fun InteractionReadiness.readinessForInteraction(
    interaction: RealCardreaderInteraction,
  ): Readiness {
    return when (interaction) {
      is RealEmvPaymentInteraction -> emvDipReady
      is RealRecordInteraction -> recordReady
      is RealTmnPaymentInteraction -> tmnTapReady
      is RealAppleVasInteraction -> emvTapReady
      is RealNfcPayloadInteraction -> readNfcPayloadReady
      is RealHceInteraction -> hceReadiness
    }
  }

  // Returns the first reader readiness for the interaction that is of type T.
  private inline fun <reified T : Readiness.NotReady> Cardreaders.CardreadersState.extractReadinessReason(
    interaction: RealCardreaderInteraction,
  ): T? =
    allCardreaders.asSequence()
      .mapNotNull { cardreader ->
        when (cardreader) {
          is Cardreader.Connected.ConnectedSmart -> {
            // A smart reader whose interactionReadiness is null contributes nothing, the same as a
            // reader of another kind.
            cardreader.interactionReadiness?.readinessForInteraction(interaction)
          }
          else -> null
        }
      }
      .mapNotNull { it as? T }
      .firstOrNull()

  /**
   * Narrows the set of EMV children as the buyer engages one reader, and publishes events so that
   * only one reader's final result reaches the caller. Example with readers A, B and C: B sends a
   * PinRequest, so A and C get CancelPayment and only B is kept; B's later Result is then
   * published and the state goes Idle. If instead A reports a FatalError while all three run, it
   * is not published, A is cancelled and B and C continue.
   */
  private fun onEmvPaymentOutput(
    childWorkflow: CardreaderEmvPaymentWorkflow,
    childOutput: EmvCardreaderPaymentOutput,
  ) = safeAction("on-emv-payment-output") { currentState: InteractionState.Busy.InEmvPayment ->
      logcat(LogPriority.INFO) { "child output: $childOutput" }

      // Determine if this reader is currently interacting with the buyer.
      val event = childOutput.event
      // Card presence counts only when the card is present; a removal event is not interaction.
      val isCurrentlyInteracting: Boolean = when (event) {
        is PaymentInteractionEvent.CardPresenceChanged -> event.present
        is PaymentInteractionEvent.Request.EmvAuthRequest -> true
        is PaymentInteractionEvent.Request.PinRequest -> true
        else -> false
      }
      // With one child the active reader is always recorded, even for events that are not
      // interaction.
      val shouldSetReader = isCurrentlyInteracting ||
          currentState.readerWorkflows.size == 1

      if (shouldSetReader) {
        val interaction = currentState.interaction
        val currentReaders = cardreaders.currentCardreadersState
        val matchedReader = currentReaders.allCardreaders
          .find { it.identifier == childWorkflow.identifier }
        // Falls back to the only reader in the snapshot when the child's identifier is not found;
        // with several readers and no match the active reader becomes null.
        interaction.activeReader = matchedReader ?: currentReaders.allCardreaders.singleOrNull()
      }

      // Determine if this event indicates payment completion.
      val isPaymentCompleted = when (event) {
        is InteractionEvent.FatalError -> true
        is PaymentInteractionEvent.Result -> true
        else -> false
      }

      // Compute the reader set for completion logic.
      val completionReaders = when {
        // Interaction wins over completion, so an interacting reader keeps only itself and the
        // others become orphans to cancel.
        isCurrentlyInteracting -> listOf(childWorkflow)
        // A completion from one of several readers drops just that reader and lets the others
        // continue.
        isPaymentCompleted -> currentState.readerWorkflows - childWorkflow
        else -> currentState.readerWorkflows
      }

      val isLastReader = currentState.readerWorkflows.size == 1
      // A completion is published only from the last remaining reader, so the caller sees a single
      // final result.
      if (!isPaymentCompleted || isLastReader) {
        currentState.interaction.publishEvent(event)
      }

      // The set empties only when the last child reports a completion.
      if (completionReaders.isEmpty()) {
        logcat(LogPriority.INFO) { "payment completed" }
        transitionToIdle()
      } else {
        // The orphans are the children removed from the set; each still-connected smart one
        // receives CancelPayment, and a reader no longer found is skipped.
        val orphanedReaders = currentState.readerWorkflows - completionReaders
        for (orphan in orphanedReaders) {
          val cardreader = cardreaders.currentCardreadersState.findReader(orphan.identifier)
          if (cardreader != null) {
            cardreader.sendMessage(
              PaymentFeatureMessage.CancelPayment("InteractionWorkflow.emv-cancel-other-readers"),
            )
          }
        }

        // The dropped children are no longer rendered once the state holds only the remaining set.
        state = currentState.copy(readerWorkflows = completionReaders)
      }
    }

  /**
   * Record ends on the first output from any reader: the others are cancelled, the event is
   * forwarded, and the state returns to Idle.
   */
  private fun onRecordOutput(
    childWorkflow: CardreaderRecordWorkflow,
    childOutput: CardreaderRecordOutput,
  ) = safeAction("on-record-output") { currentState: InteractionState.Busy.InRecord ->
      logcat(LogPriority.INFO) { "child output: $childOutput" }

      // Reader workflows are matched by equality, so only the reporting child is removed from the
      // list.
      val remainingReaders = currentState.readerWorkflows - childWorkflow

      // Cancel payment on all other readers.
      for (otherReader in remainingReaders) {
          val cardreader = cardreaders.currentCardreadersState.findReader(otherReader.identifier)
          if (cardreader != null) {
              cardreader.sendMessage(
                  PaymentFeatureMessage.CancelPayment("InteractionWorkflow.record-cancel-other-readers")
              )
          }
      }

      // Forward the output event on the interaction.
      currentState.interaction.publishEvent(childOutput.event)

      // No completion check here; any output, including an intermediate one, ends the interaction.
      transitionToIdle()
  }


  // =========================================================================
  //  Private action handlers
  // =========================================================================

  private fun onTmnPaymentOutput(
    output: CardreaderTmnPaymentOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InTmnPayment>("on-tmn-payment-output") { currentState ->
      logcat(LogPriority.INFO) { "child output: $output" }
      // Every TMN output first refreshes the active reader, so later handlers and the Miryo state
      // read the current reader.
      val interaction = currentState.interaction
      // Use the reader matching the reader workflow, or else the only reader present.
      val cardreadersState = cardreaders.currentCardreadersState
      // Uses the reader matching the child's identifier, else the only reader; with several
      // readers and no match it becomes null, which later sets hasAvailableReader false.
      interaction.activeReader =
        cardreadersState.allCardreaders
          .find { it.identifier == currentState.readerWorkflow.identifier }
          ?: cardreadersState.allCardreaders.singleOrNull()

      when (output) {
        is CardreaderTmnPaymentOutput.TmnEvent -> {
          // Intermediate events are forwarded and the payment continues on the same state.
          interaction.publishEvent(output.toTmnPaymentInteractionEvent())
          state = currentState.copy()
        }
        is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed -> {
          // Data from the output takes precedence, falling back to what the state already holds
          // from an earlier Miryo round.
          val miryoData = output.miryoData ?: currentState.miryoData
          // Early disconnect handling applies only with the TmnSuicaReaderDisconnectRecheckBalance
          // flag enabled; without it the failure takes the ordinary event and state path.
          val isEarly =
            featureFlagsClient.isEnabled(TmnSuicaReaderDisconnectRecheckBalance) &&
            isEarlyDisconnect(interaction.request.brandId, miryoData, output)

          // An early disconnect reports no balance or amount, plus whether any smart reader is
          // still present to continue.
          val failureEvent = if (isEarly) {
            TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo(
              null,
              null,
              currentState.readers.smartReaders().isNotEmpty()
            )
          } else {
            output.toTmnPaymentInteractionEvent(miryoData)
          }
          interaction.publishEvent(failureEvent)

          // Three outcomes: early disconnect waits with synthetic Miryo data, a Suica failure with
          // Miryo data waits with that data, and any other failure goes Idle.
          state = when {
            isEarly -> {
              // isEarly is only true for ReaderDisconnected outputs, so this cast always succeeds
              // here.
              val disconnectedId =
                (output as CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected).transactionId
              // The synthetic data is null when the failure had no transactionId, leaving the wait
              // state without Miryo data.
              InteractionState.Busy.WaitingToStartTmnMiryo(
                currentState.readers,
                currentState.interaction,
                currentState.readerWorkflow,
                buildSyntheticMiryoData(interaction.request.brandId, disconnectedId),
                currentState.readers.smartReaders().isNotEmpty(),
                currentState.requestWorkerKey
              )
            }
            // shouldEnterMiryoState is true only with miryoData present, which is why the non-null
            // assertion below holds.
            shouldEnterMiryoState(interaction.request.brandId, miryoData) -> {
              // A reader counts as available when the active reader was resolved at the top of
              // this action.
              InteractionState.Busy.WaitingToStartTmnMiryo(
                currentState.readers,
                currentState.interaction,
                currentState.readerWorkflow,
                miryoData!!,
                interaction.activeReader != null,
                currentState.requestWorkerKey
              )
            }
            else -> InteractionState.Idle(currentState.readers, currentState.requestWorkerKey)
          }
        }
        is CardreaderTmnPaymentOutput.TmnPaymentFinished.TmnPaymentCompletion -> {
          // Output data wins over state data, as in the Failed branch.
          val tmnData = output.miryoData ?: currentState.miryoData

          // If card read error is received when the miryo transaction has been started by client,
          // ignore it from being forwarded to miryo.
          val isSyntheticCardReadError = tmnData?.isSynthetic == true && output.transactionResult ==
            TmnTransactionResult.TMN_RESULT_CARD_READ_ERROR
          // The error is only logged here; the check after it sends this case to the terminal
          // completion path.
          if (isSyntheticCardReadError) {
            logcat(LogPriority.INFO) { "Got TMN_RESULT_CARD_READ_ERROR when in miryo started by client" }
          }
          // maybeMiryo is true for every result other than SUCCESS and MIRYO_RESULT_FAILURE.
          // Example: CARD_READ_ERROR with real Miryo data waits in Miryo, while the same result
          // with synthetic data is reported as a completed payment and the state goes Idle.
          if (tmnData != null && output.transactionResult.maybeMiryo() && !isSyntheticCardReadError) {
            interaction.publishEvent(
              TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo(
                tmnData.afterWriteNotifyData.balanceBefore,
                tmnData.afterWriteNotifyData.amount
              )
            )
            // Unlike the Failed branch, this path enters Miryo for any brand once Miryo data
            // exists.
            state = InteractionState.Busy.WaitingToStartTmnMiryo(
              currentState.readers,
              currentState.interaction,
              currentState.readerWorkflow,
              tmnData,
              interaction.activeReader != null,
              currentState.requestWorkerKey
            )
          } else {
            // Terminal completion carries the reader's result, timings, amount, balance and server
            // id unchanged to the caller.
            interaction.publishEvent(
              TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete(
                output.transactionResult,
                output.paymentTimings,
                output.amount,
                output.balance,
                output.serverId
              )
            )
            // Reset state while preserving readers and key.
            val busyState = state as InteractionState.Busy.InTmnPayment
            // Returns to Idle with the same worker key, so the request worker keeps its
            // subscription.
            state = InteractionState.Idle(
              busyState.readers,
              currentState.requestWorkerKey
            )
          }
        }
        // A canceled payment always publishes TmnPaymentCanceled and returns to Idle, regardless
        // of any Miryo data.
        CardreaderTmnPaymentOutput.PaymentCanceled -> {
          interaction.publishEvent(TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled)
          transitionToIdle()
        }
      }
    }

  /**
   * The first VAS output from any reader ends the interaction: other still-connected readers get
   * CancelPayment, the result is published and the state returns to Idle.
   */
  private fun onAppleVasOutput(
    workflow: CardreaderAppleVasWorkflow,
    appleVasOutput: CardreaderAppleVasOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InAppleVas>("on-apple-vas-output") { currentState ->
      logcat(LogPriority.INFO) { "child output: $appleVasOutput" }

      // Every reader except the reporting one; readers no longer found as smart in the current
      // snapshot are skipped.
      val stateReaders = currentState.readerWorkflows.minus(workflow)
      stateReaders.forEach { stateReader ->
        cardreaders.currentCardreadersState.findReader(stateReader.identifier)
          ?.sendMessage(
            PaymentFeatureMessage.CancelPayment(
              "InteractionWorkflow.vas-cancel-other-readers"
            )
          )
      }
      // The result goes through publishResult, unlike the EMV and TMN paths, which use
      // publishEvent.
      currentState.interaction.publishResult(appleVasOutput.event)
      transitionToIdle()
    }

  private fun onNfcPayloadOutput(
    workflow: CardreaderNfcPayloadWorkflow,
    nfcPayloadOutput: CardreaderNfcPayloadOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InNfcPayload>("onNfcPayloadOutput") { currentState ->
      // Cancel the card read on the other readers.
      val stateReaders = currentState.readerWorkflows.minus(workflow)
      // NFC reads are stopped with CancelReadCard rather than CancelPayment.
      stateReaders.forEach { stateReader ->
        cardreaders.currentCardreadersState.findReader(stateReader.identifier)?.sendMessage(
          SimpleCardReadFeatureMessage.CancelReadCard(
            "InteractionWorkflow.nfc-cancel-other-readers"
          )
        )
      }
      // Published only after the other readers are told to cancel, and then the state returns to
      // Idle.
      currentState.interaction.publishNfcPayloadResult(nfcPayloadOutput.event)
      transitionToIdle()
    }


  /**
   * Handle the output of an HCE child workflow: cancel HCE on the other readers,
   * publish the result to the interaction and go back to idle.
   */
  private fun onHceOutput(
    workflow: CardreaderHceWorkflow,
    hceOutput: CardreaderHceOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InHce>("onHceOutput") { currentState ->
      // Cancel HCE on every other reader taking part in this interaction.
      (currentState.readerWorkflows - workflow).forEach { readerHceWf ->
        cardreaders.currentCardreadersState.findReader(readerHceWf.identifier)?.sendMessage(
            HceCardReaderFeatureInput.CancelHce("InteractionWorkflow.hce-cancel-other-readers")
        )
      }
      // Like the other single-result kinds, the first output settles the interaction and returns
      // to Idle.
      currentState.interaction.publishResult(hceOutput.event)
      transitionToIdle()
    }

  /**
   * Builds Miryo data for a Suica disconnect that arrived before any real Miryo data, marked
   * isSynthetic so that a later card read error is not treated as a Miryo error.
   */
  private fun buildSyntheticMiryoData(
    brandId: TmnBrandId?,
    previousTransactionId: String?
  ): MiryoData? {
    // Without the failed transaction id there is nothing to encode, so no Miryo data is produced.
    if (previousTransactionId == null) return null
    // A new Miryo transaction id is drawn from the generator on each call.
    val miryoTransactionId = tmnTransactionIdGenerator.generateMiryoTransactionId()
    val brand = brandId.toFelicaBrand()
    // The card record combines the mapped brand with the failed transaction id, and its encoded
    // bytes become the Miryo payload.
    val miryoBytes =
      FelicaCard(
        brand = brand,
        tmnTransactionId = previousTransactionId
      ).encode()
    // Balance and amount stay null because no after-write notification was received.
    return MiryoData(
        afterWriteNotifyData =
            AfterWriteNotifyData(
                balanceBefore = null,
                amount = null,
                miryoBytes = miryoBytes
            ),
        miryoTransactionId = miryoTransactionId,
        isSynthetic = true
    )
  }

  /**
   * Suica maps to transportation, iD to FELICA_ID and QUICPay to FELICA_QP; null and every other
   * brand map to UNKNOWN.
   */
  private fun TmnBrandId?.toFelicaBrand(): FelicaCard.FelicaBrand = when (this) {
    TmnBrandId.TMN_BRAND_ID_SUICA -> FelicaCard.FelicaBrand.FELICA_TRANSPORTATION
    TmnBrandId.TMN_BRAND_ID_ID -> FelicaCard.FelicaBrand.FELICA_ID
    TmnBrandId.TMN_BRAND_ID_QUICPAY -> FelicaCard.FelicaBrand.FELICA_QP
    else -> FelicaCard.FelicaBrand.UNKNOWN
  }


  /**
   * The values match the keys render passes to its side effects and the Miryo action worker; the
   * EMV one is only the prefix, because render appends the request's class simple name.
   */
  companion object {
    const val PAYMENT_STATUS_IDLE_KEY = "payment-status-idle"
    const val EMV_PAYMENT_STATUS_IN_PAYMENT_KEY = "emv-payment-status-in-payment"
    const val TMN_PAYMENT_STATUS_IN_PAYMENT_KEY = "tmn-payment-status-in-payment"
    const val APPLE_VAS_STATUS_IN_TRANSACTION_KEY = "apple-vas-status-in-transaction"
    const val READ_NFC_PAYLOAD_STATUS_IN_TRANSACTION_KEY = "read-nfc-payload-status-in-transaction"
    const val HCE_STATUS_IN_TRANSACTION_KEY = "hce-status-in-transaction"
    const val RECORD_STATUS_IN_PAYMENT_KEY = "record-status-in-payment"
    const val SECURE_TOUCH_MODE_RESET_WORKER_KEY = "secure-touch-mode-reset-worker-key"
    const val TMN_WAITING_TO_START_MIRYO_STATUS_IN_PAYMENT =
      "tmn-waiting-to-start-miryo-status-in-payment"
    const val CARDREADER_TMN_WORKFLOW_MIRYO_WORKER_KEY =
      "cardreader-tmn-workflow-miryo-key"
  }
}

/**
 * A reader counts as dipped only when it is a connected smart reader with a card inserted.
 */
internal fun Cardreaders.CardreadersState.dippedReaders() =
  allCardreaders.filter { it is Cardreader.Connected.ConnectedSmart && it.cardInserted }

/**
 * Order follows allCardreaders; an empty result is what the Miryo wait treats as no available
 * reader.
 */
internal fun Cardreaders.CardreadersState.smartReaders(): List<Cardreader.Connected.ConnectedSmart> =
  allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()

/**
 * Anything other than plain success or an explicit Miryo failure may leave the card mid-write, so
 * these results qualify for the Miryo path in onTmnPaymentOutput.
 */
internal fun TmnTransactionResult.maybeMiryo(): Boolean {
  return this != TmnTransactionResult.TMN_RESULT_SUCCESS &&
    this != TmnTransactionResult.TMN_RESULT_MIRYO_RESULT_FAILURE
}

/** The reader [identifier] among these readers, if it is connected and can take interactions. */
fun Cardreaders.CardreadersState.findReader(
  identifier: CardreaderIdentifier
): Cardreader.Connected.ConnectedSmart? =
  allCardreaders.firstOrNull { it.identifier == identifier } as? Cardreader.Connected.ConnectedSmart
