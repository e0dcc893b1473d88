/*
 * Runs one TMN payment, refund, balance check, test or miryo interaction on a single connected
 * smart reader as a Workflow state machine, passing bytes back and forth between the reader and a
 * FeliCa proxy server. Props actions start, cancel or clean up a transaction, and render runs a
 * different set of workers for each state. A normal run goes from StartingTmnPayment to
 * WaitingForInitialTmnDataFromLcr, then to SendingProxyMessageToServer. From there the workflow
 * loops between the server step and WaitingForTmnDataFromLcr until the reader reports completion.
 * Failures after the first server exchange go through SendingTransactionStatusToServer before the
 * final output is emitted. Audio, display-request and reader-failure workers run alongside the
 * state-specific workers, and the state is never snapshotted.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_RE_TOUCH_LOOP
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_SUICA
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnInteraction.AckTmnWriteNotify
import com.squareup.cardreader.TmnMessage.TMN_MSG_CANCEL
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE
import com.squareup.cardreader.TmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.TmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN
import com.squareup.cardreader.TmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.TmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_RETAP_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_UNKNOWN_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreader.felica.ProxyMessageStandardResponse
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.tmn.AfterWriteNotifyData
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnEvent
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.StartTmnPaymentData
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logcat.LogPriority
import logcat.logcat
import okio.ByteString.Companion.toByteString

/**
 * The workflow is built through the assisted Factory below and bound to one reader identifier.
 * Every reader lookup in this class filters the cardreaders state by that identifier. The three
 * FeliCa services differ only in timeout, and each proxy request picks one of them from the
 * message currently shown on the reader.
 */
public class RealCardreaderTmnPaymentWorkflow @AssistedInject constructor(
  @Assisted
  override val identifier: CardreaderIdentifier,
  private val cardreaders: Cardreaders,
  loggerFactory: StateLoggerFactory,
  private val tmnAudioPlayer: TmnAudioPlayer,
  felicaShortTimeoutService: FelicaShortTimeoutService,
  felicaMediumTimeoutService: FelicaMediumTimeoutService,
  felicaLongTimeoutService: FelicaLongTimeoutService,
  private val timings: TmnTimings,
  private val miryoWorkerDelayer: MiryoWorkerDelayer,
  private val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  private val emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val features: Features
) : StatefulWorkflow<
  CardreaderTmnPaymentInput,
  CardreaderTmnPaymentState,
  CardreaderTmnPaymentOutput,
  Unit
>(), CardreaderTmnPaymentWorkflow {

  // Named state logger; render reports every rendered state to it.
  private val logger = loggerFactory.create("CardreaderTmnPaymentWorkflow")
  // The constructor parameters are stored as fields so felicaServiceProxyMessage can choose among
  // them per request. The medium one also serves every setTransactionStatus call.
  private val felicaShortTimeoutService: FelicaShortTimeoutService =
      felicaShortTimeoutService
  private val felicaMediumTimeoutService: FelicaMediumTimeoutService =
      felicaMediumTimeoutService
  private val felicaLongTimeoutService: FelicaLongTimeoutService = felicaLongTimeoutService

  // The reader is looked up once in the current cardreaders snapshot, so it is null when the
  // reader is not connected as ConnectedSmart. StartTmnPayment copies its payment fields from
  // props rather than from the action. Any action other than the two start actions begins in
  // WaitingToStart. The snapshot argument is ignored because snapshotState always returns null.
  override fun initialState(
    props: CardreaderTmnPaymentInput,
    snapshot: Snapshot?
  ): CardreaderTmnPaymentState {
    // Only CancelPreviousFailedTransaction reads data carried by the action itself, namely its
    // transactionId and clientId.
    return when (val action = props.action) {
      is CardreaderTmnPaymentAction.StartTmnPayment -> CardreaderTmnPaymentState.StartingTmnPayment(
          startTmnPaymentData = StartTmnPaymentData(
              tmnPaymentType = props.tmnPaymentType,
              brandId = props.brandId,
              amountAuthorized = props.amountAuthorized,
              clientId = props.clientId
          ),
          reader = findReader(cardreaders.currentCardreadersState, identifier)
      )

      is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction ->
        CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
            transactionId = action.transactionId,
            clientId = action.clientId,
            reader = findReader(cardreaders.currentCardreadersState, identifier)
        )

      else -> CardreaderTmnPaymentState.WaitingToStart(
          findReader(cardreaders.currentCardreadersState, identifier)
      )

    }
  }

  // Only new.action is inspected, and old props are ignored. If a changed props value still
  // carries StartTmnPayment after the state has moved past WaitingToStart, the check below throws.
  override fun onPropsChanged(
    old: CardreaderTmnPaymentInput,
    new: CardreaderTmnPaymentInput,
    state: CardreaderTmnPaymentState
  ): CardreaderTmnPaymentState {
    // This code converts props changes into state changes.
    return when (val action = new.action) {
      is CardreaderTmnPaymentAction.StartTmnPayment -> {
        // A start request is accepted only from WaitingToStart; any other state makes check throw
        // IllegalStateException.
        check(state is CardreaderTmnPaymentState.WaitingToStart) {
          "Illegal state: $state - Unable to start a payment in any state other than WaitingToStart."
        }
        // The reader comes from WaitingToStart and may be null. In that case the
        // StartingTmnPayment render resolves it through readerWorker, or reports
        // ReaderDisconnected.
        CardreaderTmnPaymentState.StartingTmnPayment(
            startTmnPaymentData = StartTmnPaymentData(
                tmnPaymentType = new.tmnPaymentType,
                brandId = new.brandId,
                amountAuthorized = new.amountAuthorized,
                clientId = new.clientId
            ),
            reader = state.reader
        )
      }
      // Moves to Cancelling from any state. The Cancelling render asks the reader to cancel and
      // emits PaymentCanceled once the reader confirms.
      CardreaderTmnPaymentAction.CancelTmnPayment -> {
        logcat(LogPriority.INFO) { "cancel payment because caller requested cancel" }
        // The current reader is carried over even when null, and the Cancelling readerWorker fills
        // it in once the reader is connected.
        CardreaderTmnPaymentState.Cancelling(reader = state.reader)
      }

      // Both of these leave the state untouched, so CancelTmnPaymentRequest has no effect in this
      // workflow.
      CardreaderTmnPaymentAction.NoOp,
      CardreaderTmnPaymentAction.CancelTmnPaymentRequest -> state

      is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction ->
        CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
            transactionId = action.transactionId,
            clientId = action.clientId,
            reader = state.reader
        )
    }
  }

  // Workers common to several states run first, followed by the workers for the current state. A
  // worker that keeps the same type and key across renders keeps running, and one no longer
  // requested is cancelled.
  override fun render(
    renderProps: CardreaderTmnPaymentInput,
    renderState: CardreaderTmnPaymentState,
    context: RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>
  ) {
    // Lets the state logger record every state the workflow renders.
    logger.onRendered(renderState)

    // Logs the rendered state when this lifecycle worker is stopped, which happens when the
    // workflow stops being rendered.
    context.runningWorker(object : LifecycleWorker() {
      override fun onStopped() {
        logcat(LogPriority.INFO) { "Stopped while in state $renderState" }
      }
    })

    // Audio requests are handled in every state while the reader is connected. Only Started states
    // supply a transaction id to close the timings.
    findCurrentReader()?.let { reader ->
      context.runAndLogTmnAudioWorker(
          reader,
          renderProps.brandId,
          (renderState as? CardreaderTmnPaymentState.Started)?.transactionId ?: ""
      )
    }

    // Cancel the payment on the reader if a TMN interaction fails there.
    renderState.reader?.run {
      // This runs in every state that holds a reader. A failed result ends with CancelPayment sent
      // to the reader and a PaymentCanceled output, while the workflow state itself stays the
      // same.
      context.runningWorker(
          messages.ofType(PaymentFeatureOutput.PaymentFeatureResult::class.java).asFlow().asWorker()
      ) { readerOutput ->
        if (readerOutput.message is TmnInteraction &&
            readerOutput.paymentResult != PaymentFeatureOutput.PaymentResult.Success &&
            readerOutput.paymentResult != PaymentFeatureOutput.PaymentResult.CallUnexpected
        ) {
          // CallUnexpected counts as non-failure here, so only other non-Success results for a
          // TmnInteraction reach this action.
          action("on-tmn-payment-failed") {
            // The string identifies the caller of the cancel in reader-side logs.
            sendMessage(PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.tmn-payment-failed"))
            setOutput(CardreaderTmnPaymentOutput.PaymentCanceled)
          }
        } else {
          // Results for non-TMN messages, and successful ones, are ignored.
          WorkflowAction.noAction()
        }
      }
    }

    // Display requests are collected only while a payment is Started. The fixed key keeps the
    // worker identified the same way across the Started sub-states.
    if (renderState is CardreaderTmnPaymentState.Started) {
      // Started states always carry a reader, so run only skips this when the reader is null.
      renderState.reader?.run {
        context.runningWorker(
            messages.ofType(OnDisplayRequest::class.java)
                .asFlow().asWorker(),
            key = "display_requests_worker"
        ) { handleDisplayRequest(it) }
      }
    }

    // Each branch runs only the workers relevant to the current step. Leaving a state cancels that
    // step's workers, including any pending network call.
    when (renderState) {
      is CardreaderTmnPaymentState.WaitingToStart -> context.runningSideEffect(
          "Initial State: Reset Cardreader"
      ) {
        // The side effect is keyed by its name, so the reset runs once for each entry into
        // WaitingToStart and does not repeat on every render.
        miryoWorkerDelayer.reset()
      }

      is CardreaderTmnPaymentState.StartingTmnPayment -> {
        // Reports analytics if the workflow stays in this state longer than the default stuck
        // timeout.
        context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)
        // Every emission of the cardreaders state reaches this handler. A null reader means the
        // reader is missing or not connected as ConnectedSmart.
        context.readerWorker { connectedSmartReader ->
          if (connectedSmartReader == null) {
            // A disconnected reader is reported without a transaction id, because none has been
            // generated yet.
            publishEvent(
                CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected()
            )
          } else {
            action("on-start-tmn-payment") {
              // Several cardreaders-state emissions can queue up before the state changes. This
              // guard ensures only the first one starts a payment and generates a transaction id.
              if (state !is CardreaderTmnPaymentState.StartingTmnPayment) return@action
              // The transaction id is created here so that analytics, the reader message and the
              // next state all share the same value.
              val transactionId = tmnTransactionIdGenerator.generateTransactionId()
              emoneyAnalyticsLogger.addStartingPaymentOnReader(
                  TmnAnalytics(transactionId)
              )
              logcat(LogPriority.INFO) { "Starting tmn payment interaction" }
              // Starts the timing clock, which runAndLogTmnAudioWorker later closes when audio
              // plays.
              timings.start()
              timings.event(What.WORKFLOW_STARTING_PAYMENT_ON_READER)
              // Payment parameters are read from current props, including miryoData, which a Miryo
              // payment type requires.
              startPaymentInteraction(
                  connectedSmartReader,
                  props.tmnPaymentType,
                  props.brandId,
                  transactionId,
                  props.amountAuthorized,
                  props.miryoData
              )
              // The workflow now waits for the first bytes the reader wants relayed to the server.
              // No connection id exists yet.
              state = CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr(
                  reader = connectedSmartReader,
                  transactionId = transactionId,
                  clientId = props.clientId
              )
            }
          }
        }
      }

      is CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr ->
        context.run {
          // Uses the default stuck timeout while waiting for the reader's first bytes.
          monitorStuckState(this@RealCardreaderTmnPaymentWorkflow, renderState, workflowStuckAnalyticsLogger)
          // If the reader disappears before any server exchange, there is no connection to report
          // on. The workflow outputs ReaderDisconnected directly and resets with no reader.
          onReaderBecameUnavailableWorker {
            safeAction<CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr>(
                "on-initial-reader-disconnected"
            ) { currentState ->
              setOutput(
                  CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected(
                      transactionId = currentState.transactionId
                  )
              )
              // Passing a null reader means a later StartTmnPayment must find the reader again.
              state = CardreaderTmnPaymentState.WaitingToStart(null)
            }
          }

          // Only the first OnTmnDataToTmn matters here. The transaction id is taken from the
          // reader output, and no connectionId is passed, so the first proxy request goes out
          // without one.
          runningWorker(
              renderState.reader.messages.ofType(OnTmnDataToTmn::class.java).asFlow()
                  .asWorker()
          ) { output: OnTmnDataToTmn ->
            safeAction<CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr>(
                "on-initial-tmn-data-received"
            ) { currentState ->
              state = CardreaderTmnPaymentState.Started.SendingProxyMessageToServer(
                  reader = currentState.reader,
                  transactionId = output.transactionId,
                  displayRequest = currentState.displayRequest,
                  tmnData = output.tmnData,
                  clientId = currentState.clientId
              )
            }
          }
        }

      is CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr ->
        context.run {
          // Uses the default stuck timeout while waiting for the reader to answer the relayed
          // server bytes.
          monitorStuckState(this@RealCardreaderTmnPaymentWorkflow, renderState, workflowStuckAnalyticsLogger)
          // After a server exchange, a disconnect is reported to the server as a failed
          // transaction status before the ReaderDisconnected output is emitted.
          onReaderBecameUnavailableWorker {
            sendFailedTransactionStatusToServer(
                CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected(
                    renderState.miryoData,
                    renderState.transactionId
                )
            )
          }

          // Sending the server bytes from doOnSubscribe means the listener is already attached
          // before the reader can reply. handlePaymentMessage then routes data, write-notify, auth
          // and completion outputs.
          runningWorker(
              renderState.reader.messages
                  .ofType(TmnPaymentTransactionOutput::class.java)
                  .doOnSubscribe {
                    // Forward the server response to the reader once subscribed.
                    renderState.reader.sendMessage(
                        TmnInteraction.TmnSendBytesToReader(renderState.proxyServerResponse)
                    )
                  }
                  .asFlow()
                  .asWorker()
          ) { handlePaymentMessage(it) }
        }

      is CardreaderTmnPaymentState.Started.SendingProxyMessageToServer ->
        context.run {
          // This state waits on a network call, so it gets a longer stuck timeout of 60 seconds.
          monitorStuckState(
              this@RealCardreaderTmnPaymentWorkflow,
              renderState,
              workflowStuckAnalyticsLogger,
              60.seconds
          )
          // A disconnect during the server call fails the transaction with the server, reporting
          // the current transaction id and any miryo data.
          onReaderBecameUnavailableWorker {
            sendFailedTransactionStatusToServer(
                CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected(
                    renderState.miryoData,
                    renderState.transactionId
                )
            )
          }

          // The request is chosen from the state's data. The call itself runs only when the worker
          // starts, and leaving this state cancels it.
          val finalWorker = sendProxyMessageToServer(
              tmnData = renderState.tmnData,
              transactionId = renderState.transactionId,
              connectionId = renderState.connectionId,
              displayRequest = renderState.displayRequest,
              clientId = renderState.clientId
          )

          // The server outcome decides the next step: success relays the bytes to the reader, and
          // failure reports a failed status.
          runningWorker(finalWorker) {
            when (it) {
              is SuccessOrFailure.HandleSuccess -> {
                // Records when the server call succeeded for the timing log.
                timings.event(What.WORKFLOW_ON_SERVER_SUCCESS)
                // Returns an action that moves to WaitingForTmnDataFromLcr with the response
                // bytes, or fails the transaction if the reader has gone.
                handleSuccessSendProxyMessageToServer(
                    proxyMessageResponse = it.response,
                    miryoData = renderState.miryoData,
                    transactionId = renderState.transactionId
                )
              }
              is SuccessOrFailure.ShowFailure -> {
                // Only the re-touch loop audio is stopped, and any other audio that last played is
                // left alone.
                if (tmnAudioPlayer.lastPlayedAudio == TMN_AUDIO_RE_TOUCH_LOOP) {
                  // Stop the looping re-touch audio when the server call failed.
                  tmnAudioPlayer.stopAudio()
                }
                // Records when the server call failed for the timing log.
                timings.event(What.WORKFLOW_ON_SERVER_FAILED)
                // The failure reason is derived from the response, and the resulting Failed output
                // waits until the status call finishes.
                sendFailedTransactionStatusToServer(
                    getProxyMessageResponseFailure(
                        miryoData = renderState.miryoData,
                        receiver = it.received,
                        transactionId = renderState.transactionId
                    )
                )
              }
            }
          }
        }
      is CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer -> {
        // Uses the default stuck timeout while the status call is in flight.
        context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)

        // The miryo transaction id exists only when a write notify happened before the failure,
        // and otherwise it is sent as null.
        val finalWorker = sendTransactionStatusToServer(
            connId = renderState.connectionId,
            status = renderState.status,
            transactionId = renderState.transactionId,
            clientId = renderState.clientId,
            miryoTransactionId = renderState.eventOutput.miryoData?.miryoTransactionId,
        )

        // The constant key keeps this status call distinct from the cancel-previous call, which
        // has the same worker output type.
        context.runningWorker(finalWorker, key = SENDING_TRANSACTION_STATUS_WORKER_KEY) {
          when (it) {
            is SuccessOrFailure.HandleSuccess -> {
              logcat(LogPriority.INFO) { "TMN: setTransactionStatus success" }
              // Emits the stored eventOutput and returns to WaitingToStart.
              handleSuccessTransactionStatusToServer()
            }
            is SuccessOrFailure.ShowFailure -> {
              logcat(LogPriority.INFO) { "TMN: setTransactionStatus failure" }
              // Replaces the stored eventOutput with a NetworkError output.
              handleNetworkErrorTransactionStatusToServer()
            }
          }
        }
      }

      is CardreaderTmnPaymentState.CancelPreviousFailedTransaction -> {
        // Uses the default stuck timeout while the cleanup call is in flight.
        context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)

        // A previous transaction is closed as a plain FAILURE, with no connection id and no miryo
        // id.
        val finalWorker = sendTransactionStatusToServer(
            connId = null,
            status = Status.FAILURE,
            transactionId = renderState.transactionId,
            clientId = renderState.clientId,
            miryoTransactionId = null,
        )

        // The key keeps this call separate from the failure-status worker.
        context.runningWorker(finalWorker, key = CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY) {
          when (it) {
            is SuccessOrFailure.HandleSuccess -> {
              logcat(LogPriority.INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus success" }
              // Once the old transaction is closed, a fresh payment starts immediately from
              // current props.
              action("on-cancel-previous-transaction-success") {
                // StartTmnPaymentData takes its arguments by position: payment type, brand,
                // authorized amount, then client id.
                state = CardreaderTmnPaymentState.StartingTmnPayment(
                    StartTmnPaymentData(
                        props.tmnPaymentType,
                        props.brandId,
                        props.amountAuthorized,
                        props.clientId
                    ),
                    state.reader
                )
              }
            }

            is SuccessOrFailure.ShowFailure -> {
              logcat(LogPriority.INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus failure" }
              // Re-checks the state so a late result after a cancel or another change does
              // nothing.
              action("on-cancel-previous-transaction-failure") {
                val previousState = state
                if (previousState is CardreaderTmnPaymentState.CancelPreviousFailedTransaction) {
                  // The workflow resets and reports a NetworkError with the previous transaction's
                  // id and no miryo data.
                  state = CardreaderTmnPaymentState.WaitingToStart(state.reader)
                  setOutput(
                      CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError(
                          miryoData = null,
                          reason = TRANSACTION_STATUS_FAILURE,
                          transactionId = previousState.transactionId,
                      )
                  )
                }
              }
            }
          }
        }
      }

      is CardreaderTmnPaymentState.Cancelling -> context.run {
        // Uses the default stuck timeout while waiting for the cancel to be confirmed.
        monitorStuckState(this@RealCardreaderTmnPaymentWorkflow, renderState, workflowStuckAnalyticsLogger)
        // A missing reader produces a ReaderDisconnected output but leaves the state in
        // Cancelling.
        readerWorker { connectedSmartReader ->
          if (connectedSmartReader == null) {
            publishEvent(
                CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected()
            )
          } else {
            // Storing the reader triggers a re-render, and that render starts the cancel worker
            // below.
            safeAction<CardreaderTmnPaymentState.Cancelling>("on-cancelling-reader-available") { currentState ->
              state = currentState.copy(
                  reader = connectedSmartReader
              )
            }
          }
        }

        // Runs only once a reader is known. Subscribing sends CancelPayment to the reader, and the
        // worker then waits for that cancel's result.
        renderState.reader?.run {
          context.runningWorker(
              messages.ofType(PaymentFeatureOutput::class.java).doOnSubscribe {
                // Sent on subscription so the result cannot arrive before the listener is
                // attached.
                sendMessage(PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.cancelling-subscribe"))
              }.asFlow().asWorker()
          ) { readerOutput ->
            if (readerOutput is PaymentFeatureOutput.PaymentFeatureResult && readerOutput.message is PaymentFeatureMessage.CancelPayment
                    && (readerOutput.paymentResult == PaymentFeatureOutput.PaymentResult.Success
                        || readerOutput.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected)
            ) {
              // A confirmed cancel, either Success or CallUnexpected, emits PaymentCanceled
              // without changing state. Any other reader output is ignored.
              publishEvent(CardreaderTmnPaymentOutput.PaymentCanceled)
            } else {
              WorkflowAction.noAction()
            }
          }
        }
      }
    }
  }

  // Returning null means a restored workflow always rebuilds its state from props in initialState.
  override fun snapshotState(state: CardreaderTmnPaymentState): Snapshot? = null

  // The four regular payment types send the same start message and differ only in TmnRequestType.
  // Miryo instead replays the bytes saved at write notify.
  private fun startPaymentInteraction(
    reader: ConnectedSmart,
    tmnPaymentType: CardreaderTmnPaymentType,
    brandId: TmnBrandId,
    transactionId: String,
    amountAuthorized: Long,
    miryoData: MiryoData?
  ) {
    when (tmnPaymentType) {
      CardreaderTmnPaymentType.Payment -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_TRANSACTION,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      CardreaderTmnPaymentType.Refund -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_CANCELLATION,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      CardreaderTmnPaymentType.CheckBalance -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_CHECK_BALANCE,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      CardreaderTmnPaymentType.Test -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_ONLINE_TEST,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      // miryoData must be non-null for the Miryo type, because the !! throws NullPointerException
      // otherwise.
      CardreaderTmnPaymentType.Miryo -> {
        reader.sendMessage(
            TmnInteraction.StartTmnMiryo(
                miryoData!!.afterWriteNotifyData.miryoBytes,
                miryoData.miryoTransactionId
            )
        )
      }
    }
  }

  // For example, a failure after a write notify reports FAILURE_MIRYO, while a failure before it
  // reports FAILURE.
  private fun getFailureStatus(isAfterWriteNotify: Boolean): Status {
    return if (isAfterWriteNotify) Status.FAILURE_MIRYO else Status.FAILURE
  }

  // Any result other than TMN_RESULT_SUCCESS counts as failure and is reported to the server.
  private fun isSuccess(tmnTransactionResult: TmnTransactionResult): Boolean {
    return tmnTransactionResult == TmnTransactionResult.TMN_RESULT_SUCCESS
  }

  // Emits one output and leaves the state unchanged.
  private fun publishEvent(
    output: CardreaderTmnPaymentOutput
  ): WorkflowAction<
      CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput
      > {
    // Every call builds a new action under the same name.
    return action("publish-tmn-payment-event") {
      setOutput(output)
    }
  }

  // Subscribes to the cardreaders state flow. For each emission, the handler receives this
  // workflow's reader or null.
  private fun RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.readerWorker(
    handler: (Connected.ConnectedSmart?) -> WorkflowAction<CardreaderTmnPaymentInput,
        CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput
        >
  ) {
    // Every emission is handled, so handlers must be able to run more than once.
    runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) { cardreadersState: Cardreaders.CardreadersState ->
      handler(
          findReader(
              cardreadersState, identifier
          )
      )
    }
  }

  // Returns the first ConnectedSmart whose identifier matches. A reader that is absent or
  // connected in another form yields null.
  private fun findReader(
    cardreadersState: Cardreaders.CardreadersState,
    identifier: CardreaderIdentifier
  ): ConnectedSmart? {
    // filterIsInstance drops every reader that is not ConnectedSmart before matching.
    return cardreadersState.allCardreaders.filterIsInstance<Connected.ConnectedSmart>().firstOrNull {
      it.identifier == identifier
    }
  }

  // Reads the current snapshot once instead of subscribing to updates.
  private fun findCurrentReader(): ConnectedSmart? {
    return findReader(cardreaders.currentCardreadersState, identifier)
  }

  // Calls the handler only on emissions where the reader is null, and returns noAction while the
  // reader is present.
  private fun RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.onReaderBecameUnavailableWorker(
    handler: () -> WorkflowAction<CardreaderTmnPaymentInput,
        CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput
        >
  ) {
    readerWorker { reader ->
      if (reader == null) handler.invoke() else WorkflowAction.noAction()
    }
  }

  // For example, a Rejected response with error set gives error.toString(). A Rejected response
  // with null packet_data gives NULL_PACKET_DATA_RESPONSE, and any other Rejected response gives
  // REJECTED_SERVER_CALL. Any non-Rejected result gives NETWORK_FAILURE.
  private fun getProxyMessageResponseFailure(
    miryoData: MiryoData?,
    receiver: ReceivedResponse<ProxyMessageResponse>,
    transactionId: String
  ): CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed {
    // Only Rejected responses carry a body to inspect.
    val error: String = if (receiver is ReceivedResponse.Okay.Rejected) {
      when {
        receiver.response.error != null -> receiver.response.error.toString()
        // The error check comes first, so a response with both an error and no packet data reports
        // the error.
        receiver.response.packet_data == null -> NULL_PACKET_DATA_RESPONSE
        else -> REJECTED_SERVER_CALL
      }
    } else {
      NETWORK_FAILURE
    }

    logcat(LogPriority.INFO) { "TMN: sendProxyMessageToServer failure with error: $error" }
    // Both the miryo data and the transaction id are kept, so callers can follow up on a partially
    // written card.
    return CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError(
        miryoData = miryoData,
        reason = error,
        transactionId = transactionId,
    )
  }

  // Playback already happened in audioWorker's onEach. This handler only logs, closes the timings
  // and records analytics, and it changes no state.
  private fun RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.runAndLogTmnAudioWorker(
    reader: ConnectedSmart,
    brandId: TmnBrandId,
    transactionId: String
  ) = runningWorker(audioWorker(reader, brandId)) { audioPlayedOutput ->
    logcat(LogPriority.INFO) { "TMN: playing audio ${audioPlayedOutput.audioMessage}" }
    // Closes the timing run started in StartingTmnPayment for this transaction.
    timings.complete(transactionId)
    emoneyAnalyticsLogger.addPlayedAudioMessage(
        TmnAudioMessageAnalytics(
            audioMessage = audioPlayedOutput.audioMessage.name
        )
    )
    // Audio never changes the workflow state.
    WorkflowAction.noAction()
  }

  // The player is initialized for the brand when the flow is collected, before any request
  // arrives. Each request is played before the render handler sees it.
  private fun audioWorker(
    reader: ConnectedSmart,
    brandId: TmnBrandId
  ): Worker<OnAudioRequest> {
    // Only audio requests from this reader are played.
    return reader.messages.ofType(OnAudioRequest::class.java)
      .asFlow()
      .onStart { tmnAudioPlayer.initialize(brandId) }
      .onEach { request -> tmnAudioPlayer.playTmnAudioMessage(request.audioMessage) }
      .asWorker()
  }

  // Routes each reader transaction output to its handler. An auth request is passed straight to
  // the parent as a TmnEvent.
  private fun handlePaymentMessage(
    readerOutput: TmnPaymentTransactionOutput
  ): WorkflowAction<
      CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput
      > {
    return when (readerOutput) {
      is TmnPaymentTransactionOutput.OnTmnAuthRequest -> publishEvent(
          TmnEvent.TmnAuthRequest(
              tmnData = readerOutput.tmnData
          )
      )
      is TmnPaymentTransactionOutput.OnTmnDataToTmn -> handleTmnDataToTmn(readerOutput)
      is TmnPaymentTransactionOutput.OnTmnWriteNotify -> handleTmnWriteNotify(readerOutput)
      is TmnPaymentTransactionOutput.OnTmnTransactionComplete -> handleTmnCompletion(
          readerOutput
      )
    }
  }

  // The connection id is kept only when the reader continues the same transaction id. If the id
  // changes, the next proxy request is sent with no connection id.
  private fun handleTmnDataToTmn(
    readerOutput: OnTmnDataToTmn
  ): WorkflowAction<
      CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput
      > {
    // safeAction runs only while in WaitingForTmnDataFromLcr, and also carries the miryo data
    // forward.
    return safeAction<CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr>("on-tmn-data-to-tmn") { renderState ->
      state = CardreaderTmnPaymentState.Started.SendingProxyMessageToServer(
          reader = renderState.reader,
          transactionId = readerOutput.transactionId,
          displayRequest = renderState.displayRequest,
          tmnData = readerOutput.tmnData,
          clientId = renderState.clientId,
          miryoData = renderState.miryoData,
          connectionId =
          if (readerOutput.transactionId == renderState.transactionId) renderState.connectionId
          else null,
      )
    }
  }

  // Stores the write-notify values as MiryoData under a new miryo transaction id. It then
  // acknowledges the reader unless the feature flag is on, emits AfterWriteNotify, and keeps the
  // miryo data in state so later failures are reported as FAILURE_MIRYO.
  private fun handleTmnWriteNotify(
    readerOutput: OnTmnWriteNotify
  ): WorkflowAction<
      CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput
      > {
    // The state does not change here, so the reader can keep sending data in this same state.
    return safeAction<CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr>("on-tmn-write-notify") { renderState ->

      val miryoData = MiryoData(
          afterWriteNotifyData = AfterWriteNotifyData(
              balanceBefore = readerOutput.balanceBefore,
              amount = readerOutput.amount,
              miryoBytes = readerOutput.miryoData
          ),
          miryoTransactionId = tmnTransactionIdGenerator.generateMiryoTransactionId()
      )

      // Called before the acknowledgement; maybeDelayAfterWriteNotify follows it, in that order.
      miryoWorkerDelayer.maybeDelayBeforeWriteNotify()

      // The flag is read at the moment the write notify is handled.
      if (!features.latest(ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK).value) {
        // Acknowledge the write notify to the reader here unless the feature handles it immediately.
        renderState.reader.sendMessage(AckTmnWriteNotify)
      }
      // Called after the acknowledgement.
      miryoWorkerDelayer.maybeDelayAfterWriteNotify()

      // Logs that a write notify arrived.
      logcat(LogPriority.INFO) { "Received TMN write notify" }
      // Records the write start with the current connection id and the new miryo id.
      emoneyAnalyticsLogger.addTmnCardWriteStarted(
          TmnMiryoAnalytics(
              tmnTransactionId = renderState.transactionId,
              connId = renderState.connectionId,
              miryoTransactionId = miryoData.miryoTransactionId,
          )
      )

      // Tells the parent about the write so it can keep the ids needed to recover the transaction.
      setOutput(
          TmnEvent.AfterWriteNotify(
              connectionId = renderState.connectionId,
              transactionId = renderState.transactionId,
              miryoTransactionId = miryoData.miryoTransactionId
          )
      )
      // The next reader output still goes to handleTmnDataToTmn or handleTmnCompletion, now with
      // miryo data attached.
      state = renderState.copy(miryoData = miryoData)
    }
  }

  // Builds the completion output. Amount and balance come from the last display request and are
  // null if none arrived.
  private fun handleTmnCompletion(
    readerOutput: OnTmnTransactionComplete
  ): WorkflowAction<
      CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput
      > {
    // Accepted only in WaitingForTmnDataFromLcr.
    return safeAction<CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr>("on-tmn-transaction-complete") { renderState ->
      val completionEventOutput = TmnPaymentFinished.TmnPaymentCompletion(
          transactionResult = readerOutput.tmnTransactionResult,
          paymentTimings = readerOutput.paymentTimings,
          amount = renderState.displayRequest?.amount,
          balance = renderState.displayRequest?.balance,
          serverId = renderState.serverId,
          miryoData = renderState.miryoData,
      )
      // Logs the completion output with its result.
      logcat(LogPriority.INFO) {
        "payment completed with result - $completionEventOutput"
      }
      // On failure, report the failure status to the server before finishing.
      state = if (isSuccess(readerOutput.tmnTransactionResult)) {
        // On success the completion is emitted right away and no status call is made.
        setOutput(completionEventOutput)
        // Returns to idle with the reader kept.
        CardreaderTmnPaymentState.WaitingToStart(reader = renderState.reader)
      } else {
        // On failure the completion waits in eventOutput until the server status call finishes.
        CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer(
            transactionId = renderState.transactionId,
            status = getFailureStatus(isAfterWriteNotify = renderState.miryoData != null),
            eventOutput = completionEventOutput,
            clientId = renderState.clientId,
            connectionId = renderState.connectionId,
            reader = renderState.reader
        )
      }
    }
  }

  // Saves the latest display request in the Started states that hold one, because later timeout
  // choice and completion amounts read it. The request is forwarded to the parent unless it is
  // suppressed.
  private fun handleDisplayRequest(
    displayRequest: OnDisplayRequest,
  ): WorkflowAction<
      CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput,
      > = action("on-display-request") {

    // Outputs by default, and only the suppression case below clears this flag.
    var shouldOutput = true

    // Any other state, including SendingTransactionStatusToServer, keeps its state but still
    // forwards the message.
    state = when (val oldState = state) {
      is CardreaderTmnPaymentState.Started.SendingProxyMessageToServer -> oldState.copy(
          displayRequest = displayRequest
      )
      is CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr -> oldState.copy(
          displayRequest = displayRequest
      )
      is CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr -> {
        // For example, after a write notify with brand TMN_BRAND_ID_SUICA, a TMN_MSG_WRITE_ERROR
        // or TMN_MSG_READ_ERROR is stored but not forwarded.
        if (oldState.miryoData != null
            && props.brandId == TMN_BRAND_ID_SUICA
            && (displayRequest.displayMessage == TMN_MSG_WRITE_ERROR
                || displayRequest.displayMessage == TMN_MSG_READ_ERROR)
        ) {
          // The request is still saved in state, and only the output is skipped.
          shouldOutput = false
        }
        oldState.copy(
            displayRequest = displayRequest
        )
      }
      else -> oldState
    }
    // Forwards the message text, amount and balance.
    if (shouldOutput) {
      setOutput(
          TmnEvent.DisplayRequest(
              displayMessage = displayRequest.displayMessage,
              amount = displayRequest.amount,
              balance = displayRequest.balance
          )
      )
    }
  }

  // A successful status report emits whichever output was waiting, either a completion or a
  // failure, and resets to idle.
  private fun handleSuccessTransactionStatusToServer(): WorkflowAction<
      CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput
      > {
    // Runs only in SendingTransactionStatusToServer.
    return safeAction<CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer>(
        "on-success-transaction-status-to-server"
    ) { renderState ->
      state = CardreaderTmnPaymentState.WaitingToStart(reader = renderState.reader)
      // The stored output is emitted only now, after the server has recorded the status.
      setOutput(renderState.eventOutput)
      // Records the network success with the transaction's connection id.
      emoneyAnalyticsLogger.addTmnNetworkSuccess(
          TmnToTmnAnalytics(
              renderState.transactionId,
              isMiryoTransaction = true,
              connId = renderState.connectionId
          )
      )
    }
  }

  // If the status report fails, the waiting output is replaced by a NetworkError. Miryo data is
  // kept only when the waiting output was Failed with miryo data.
  private fun handleNetworkErrorTransactionStatusToServer(): WorkflowAction<
      CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput
      > {
    // Runs only in SendingTransactionStatusToServer.
    return safeAction<CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer>(
        "on-network-error-transaction-status-to-server"
    ) { renderState ->

      val eventOutput = renderState.eventOutput
      // Gives the after-write-notify reason so callers know the card may already have been
      // written.
      val failure = if (eventOutput is TmnPaymentFinished.Failed && eventOutput.miryoData != null) {
        // Resets to idle with the reader kept.
        state = CardreaderTmnPaymentState.WaitingToStart(reader = renderState.reader)
        CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError(
            miryoData = eventOutput.miryoData,
            reason = TRANSACTION_STATUS_FAILURE_AFTER_WRITE_NOTIFY,
            transactionId = renderState.transactionId
        )
      } else {
        // Resets to idle with the reader kept.
        state = CardreaderTmnPaymentState.WaitingToStart(reader = renderState.reader)
        CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError(
            miryoData = null,
            reason = TRANSACTION_STATUS_FAILURE,
            transactionId = renderState.transactionId
        )
      }

      // Emits the NetworkError in place of the waiting output.
      setOutput(failure)
    }
  }

  // Builds the proxy request from the reader bytes and sends it when the worker runs. The result
  // is wrapped as SuccessOrFailure.
  private fun sendProxyMessageToServer(
    tmnData: ByteArray,
    transactionId: String,
    connectionId: String?,
    displayRequest: OnDisplayRequest?,
    clientId: String
  ): Worker<SuccessOrFailure<ProxyMessageResponse>> {
    // Worker.from delays all work until the worker is started.
    return Worker.from {
      // The connection id may be null on the first request of a transaction.
      val request = ProxyMessageRequest.Builder()
          .packet_data(tmnData.toByteString())
          .connection_id(connectionId)
          .transaction_id(transactionId)
          .client_id(clientId)
          .build()
      // The display request decides which timeout service carries the call.
      felicaServiceProxyMessage(request, transactionId, displayRequest).awaitSuccessOrFailure()
    }
  }

  // Reports the transaction status through the medium-timeout service. The connection id, client
  // id and miryo id may each be null.
  private fun sendTransactionStatusToServer(
    connId: String?,
    status: Status,
    transactionId: String,
    clientId: String?,
    miryoTransactionId: String?,
  ): Worker<SuccessOrFailure<SetTransactionStatusResponse>> =
      Worker.from {
        // Null fields are passed to the builder unchanged.
        val request = SetTransactionStatusRequest.Builder()
            .connection_id(connId)
            .status(status)
            .transaction_id(transactionId)
            .client_id(clientId)
            .miryo_transaction_id(miryoTransactionId)
            .build()
        // Waits for the response and converts it to SuccessOrFailure.
        felicaMediumTimeoutService.setTransactionStatus(request).awaitSuccessOrFailure()
      }

  // Assisted factory creating a workflow bound to a single reader identifier.
  @AssistedFactory
  @ContributesBinding(LoggedInScope::class)
  public interface Factory : CardreaderTmnPaymentWorkflow.Factory {
    /**
     * Creates a workflow bound to the given reader; the other dependencies are injected.
     */
    public override fun create(identifier: CardreaderIdentifier): RealCardreaderTmnPaymentWorkflow
  }

  // Picks the service timeout based on the message currently shown on the reader.
  private fun felicaServiceProxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    displayRequest: OnDisplayRequest?
  ): ProxyMessageStandardResponse {
    // For example, TMN_MSG_PROCESSING_TRANSACTION with a transaction id starting "miryo" uses the
    // medium service, and any other transaction id uses the short one. A null display request,
    // meaning none has arrived yet, uses the long service.
    return when (displayRequest?.displayMessage) {
      // No message yet, online processing and waiting all use the long timeout.
      null,
      TMN_MSG_ONLINE_PROCESSING,
      TMN_MSG_WAITING -> felicaLongTimeoutService.proxyMessage(request, transactionId)
      // The transaction id prefix separates miryo transactions from others.
      TMN_MSG_PROCESSING_TRANSACTION -> if (transactionId.startsWith("miryo")) {
        felicaMediumTimeoutService.proxyMessage(request, transactionId)
      } else {
        felicaShortTimeoutService.proxyMessage(request, transactionId)
      }

      // Error and cancel messages use the short timeout.
      TMN_MSG_INSUFFICIENT_BALANCE, TMN_MSG_SEVERAL_SUICA_CARD, TMN_MSG_RETAP_WAITING,
      TMN_MSG_UNKNOWN_ERROR, TMN_MSG_WRITE_ERROR, TMN_MSG_INVALID_CARD,
      TMN_MSG_CANCEL, TMN_MSG_DIFFERENT_CARD, TMN_MSG_COMMON_ERROR,
      TMN_MSG_EXCEEDED_LIMIT_AMOUNT, TMN_MSG_EXPIRED_CARD, TMN_MSG_LOCKED_MOBILE_SERVICE,
      TMN_MSG_WRONG_CARD_ERROR ->
        felicaShortTimeoutService.proxyMessage(request, transactionId)

      // Polling timeout, miryo results, read error and normal completions use the medium timeout.
      TMN_MSG_POLLING_TIMEOUT, TMN_MSG_MIRYO_RESULT_SUCCESS, TMN_MSG_MIRYO_RESULT_FAILURE,
      TMN_MSG_MIRYO_RESULT_UNKNOWN, TMN_MSG_READ_ERROR, TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
      TMN_MSG_COMPLETE_NORMAL_SETTLE ->
        felicaMediumTimeoutService.proxyMessage(request, transactionId)
    }
  }

  // Reads the server bytes, then checks that the reader is still connected. If it is, the workflow
  // moves to WaitingForTmnDataFromLcr with the new connection and server ids. Otherwise the
  // transaction is failed.
  private fun handleSuccessSendProxyMessageToServer(
    proxyMessageResponse: ProxyMessageResponse,
    miryoData: MiryoData?,
    transactionId: String
  ): WorkflowAction<CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput> {
    // The response bytes are converted once here and stored as proxyServerResponse.
    val serverResponse = proxyMessageResponse.packet_data.toByteArray()

    // Reads the current cardreaders snapshot rather than the reader held in state.
    val reader = findCurrentReader()
    if (reader == null) {
      // A missing reader leads to the failure-status path instead of relaying the bytes.
      return sendFailedTransactionStatusToServer(
          CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected(
              miryoData,
              transactionId
          )
      )
    }

    // Runs only in SendingProxyMessageToServer.
    return safeAction<CardreaderTmnPaymentState.Started.SendingProxyMessageToServer>(
        "on-success-send-proxy-message-to-server"
    ) { renderState ->
      emoneyAnalyticsLogger
          .addSendingReaderTmnData(
              TmnCommunicationAnalytics(
                  renderState.transactionId,
                  renderState.connectionId,
              )
          )
      // The connection and server ids come from the response. The WaitingForTmnDataFromLcr render
      // sends proxyServerResponse to the reader.
      state = CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr(
          reader = renderState.reader,
          transactionId = renderState.transactionId,
          displayRequest = renderState.displayRequest,
          connectionId = proxyMessageResponse.connection_id,
          clientId = renderState.clientId,
          miryoData = renderState.miryoData,
          serverId = proxyMessageResponse.server_id,
          proxyServerResponse = serverResponse
      )
      // Analytics use the connection id from before this response.
      emoneyAnalyticsLogger.addTmnNetworkSuccess(
          TmnToTmnAnalytics(
              renderState.transactionId,
              isMiryoTransaction = true,
              connId = renderState.connectionId
          )
      )
      // Records that the packet data was sent, using the same ids.
      emoneyAnalyticsLogger.addSentPacketData(
          TmnToTmnAnalytics(
              renderState.transactionId,
              isMiryoTransaction = true,
              connId = renderState.connectionId
          )
      )
    }
  }

  // Moves to SendingTransactionStatusToServer only from the two states that have talked to the
  // server. In any other state the action leaves the state unchanged and the given output is not
  // emitted.
  private fun sendFailedTransactionStatusToServer(
    eventOutput: TmnPaymentFinished
  ): WorkflowAction<
      CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput
      > {
    return action("send-failed-transaction-status-to-server") {
      // The status is FAILURE_MIRYO if miryo data exists, and FAILURE otherwise.
      state = when (val oldState = state) {
        is CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr ->
          CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer(
              transactionId = oldState.transactionId,
              status = getFailureStatus(isAfterWriteNotify = oldState.miryoData != null),
              eventOutput = eventOutput,
              clientId = oldState.clientId,
              connectionId = oldState.connectionId,
              reader = oldState.reader
          )
        is CardreaderTmnPaymentState.Started.SendingProxyMessageToServer ->
          CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer(
              transactionId = oldState.transactionId,
              status = getFailureStatus(isAfterWriteNotify = oldState.miryoData != null),
              eventOutput = eventOutput,
              clientId = oldState.clientId,
              connectionId = oldState.connectionId,
              reader = oldState.reader
          )
        else -> oldState
      }
    }
  }

  // Worker keys and the failure reason texts placed in NetworkError outputs.
  public companion object {
    /**
     * Key for the status call in SendingTransactionStatusToServer.
     */
    public const val SENDING_TRANSACTION_STATUS_WORKER_KEY: String = "SendingTransactionStatusToServer_worker_key"
    /**
     * Key for the status call that closes a previous failed transaction.
     */
    public const val CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY: String = "CancelPreviousFailedTransaction_worker_key"
    /**
     * Reason used when the proxy call did not get a Rejected response.
     */
    public const val NETWORK_FAILURE: String = "Network failure"
    /**
     * Reason for a Rejected proxy response with no packet data and no error.
     */
    public const val NULL_PACKET_DATA_RESPONSE: String = "Null packet data response"
    /**
     * Reason for any other Rejected proxy response.
     */
    public const val REJECTED_SERVER_CALL: String = "Rejected server call"
    /**
     * Reason when a status call fails and there is no miryo data to keep.
     */
    public const val TRANSACTION_STATUS_FAILURE: String = "Error setting transaction status"
    /**
     * Reason when a status call fails after a write notify.
     */
    public const val TRANSACTION_STATUS_FAILURE_AFTER_WRITE_NOTIFY: String =
        "Error setting transaction status after write notify"
  }
}
