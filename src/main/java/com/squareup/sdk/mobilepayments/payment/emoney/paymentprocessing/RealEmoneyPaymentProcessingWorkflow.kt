/*
 * Drives one e-money tap payment as a state machine: it listens to the card reader's TMN
 * interaction events, maps them and their display messages onto EmoneyPaymentProcessingState
 * values, and renders a PaymentEngineRendering for each state. Reader events arrive through one
 * long-lived worker, while user clicks, the Miryo child workflow's outputs and network workers
 * each produce actions that replace the state and, at key points, emit an
 * EmoneyPaymentProcessingOutput to the parent. A typical path is PaymentIdle(WaitingForTap), then
 * ProcessingPayment on an auth request, then ReaderPaymentComplete on a successful
 * TmnPaymentComplete. After that the payment or proposal is fetched from the server, and a
 * five-second timer emits Complete or CompleteWithoutPaymentDetails. DanglingMiryoV2 is written
 * when a card write starts and cleared on the completion, no-money-moved and cancel paths. Every
 * state assignment and every ignored event is logged to analytics.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnMessage.TMN_MSG_CANCEL
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.TmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.TmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.TmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_RETAP_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete
import com.squareup.dagger.LoggedInScope
import com.squareup.emoney.miryo.DanglingMiryoV2
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyLogEvent
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoProps
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.Complete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.ReaderCancel
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.RetryPaymentProcessing
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.CancelRequested
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.FatalError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.InMiryo
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle.EmoneyIdleType
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle.EmoneyIdleType.WaitingForTap
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ReaderPaymentComplete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.RetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentProposalResult.PaymentProposalFailure
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult.GetPaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult.SuccessfulGetPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.services.payment.PaymentService
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.reactive.asFlow

/**
 * One instance exists per LoggedInScope and is bound as EmoneyPaymentProcessingWorkflow. The
 * primary constructor takes a built PaymentServiceClient. Apart from the injected collaborators
 * nothing is kept in fields, so all progress lives in the workflow state.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, binding = binding<EmoneyPaymentProcessingWorkflow>())
internal class RealEmoneyPaymentProcessingWorkflow(
    private val miryoWorkflow: EmoneyMiryoWorkflow,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val danglingMiryo: DanglingMiryoV2,
    private val paymentServiceClient: PaymentServiceClient,
) : EmoneyPaymentProcessingWorkflow,
    StatefulWorkflow<
        EmoneyPaymentProcessingInput,
        EmoneyPaymentProcessingState,
        EmoneyPaymentProcessingOutput,
        PaymentEngineRendering,
        >() {

    /**
     * Injection entry point: it assembles a PaymentServiceClient from the service, encoder and
     * request factory, then delegates to the primary constructor, so the rest of the class only
     * talks to paymentServiceClient.
     */
    @Inject
    constructor(
        miryoWorkflow: EmoneyMiryoWorkflow,
        analytics: MobilePaymentsSdkAnalytics,
        danglingMiryo: DanglingMiryoV2,
        paymentService: PaymentService,
        base64Encoder: Base64Encoder,
        requestFactory: CreatePaymentRequestFactory
    ) : this(
        miryoWorkflow,
        analytics,
        danglingMiryo,
        PaymentServiceClient(
            paymentService,
            base64Encoder,
            requestFactory
        )
    )

    /**
     * Every run starts waiting for a tap. Props and any snapshot are ignored, so a restored
     * workflow does not resume mid-payment.
     */
    override fun initialState(
        props: EmoneyPaymentProcessingInput,
        snapshot: Snapshot?,
    ): EmoneyPaymentProcessingState = PaymentIdle(EmoneyIdleType.WaitingForTap)

    /**
     * Returning null means no state is saved, which pairs with initialState always restarting at
     * WaitingForTap.
     */
    override fun snapshotState(state: EmoneyPaymentProcessingState) = null

    /**
     * Side work is tied to state through keys. A worker or side effect keeps running while the
     * same key is rendered and is stopped once a render omits it. The reader-event worker and the
     * miryo-state worker are registered before the state switch, so they exist in every state.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun render(
        renderProps: EmoneyPaymentProcessingInput,
        renderState: EmoneyPaymentProcessingState,
        context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    ): PaymentEngineRendering {
        // Called on every render, before the when, so reader events keep arriving in all states.
        // The worker key is constant, so the subscription survives state changes.
        context.handleTmnEvents(renderProps, renderState)

        // True while the card balance may have changed without a confirmed result: during Miryo,
        // during a retap request, or during processing. Every other state counts as determined.
        val isCardBalanceUndetermined = renderState is InMiryo ||
            renderState is WaitingForRetap ||
            renderState is ProcessingPayment
        // Worker.from emits once per started worker, and the key embeds the flag, so the parent
        // gets MiryoStateChanged only on the first render and when the flag flips. Example:
        // PaymentIdle renders miryo-state-changed-false and emits false once. Moving to
        // ProcessingPayment renders miryo-state-changed-true, which starts a new worker that emits
        // true, while later processing renders reuse that worker and emit nothing.
        context.runningWorker(
            Worker.from { EmoneyPaymentProcessingOutput.MiryoStateChanged(isCardBalanceUndetermined) },
            // Without a worker key, we'll reuse the same worker if the state changes.
            key = "$KEY_MIRYO_STATE_CHANGED-$isCardBalanceUndetermined"
        ) { miryoChangedOutput ->
            action(name = "on-miryo-state-changed") {
                // Only passes the flag up; this workflow's state is unchanged.
                setOutput(miryoChangedOutput)
            }
        }

        // The cancel request is sent to the reader as a side effect with a constant key. It fires
        // once on entering CancelRequested and not again on re-renders while the state stays
        // there, but leaving and re-entering sends it again.
        if (renderState is CancelRequested) {
            context.runningSideEffect(KEY_CANCEL_PAYMENT_INTERACTION) {
                renderProps.tmnPaymentInteraction.sendAction(
                    action = InteractionAction.Cancel(
                        requestId = "RealEmoneyPaymentProcessingWorkflow.cancel-requested"
                    )
                )
            }
        }

        return when (renderState) {
            is PaymentIdle -> {
                // The two idle flavors render very differently: a disconnected reader is shown as
                // a fatal error, while waiting for a tap offers cancel.
                when (renderState.idleType) {
                    EmoneyIdleType.ReaderDisconnected -> {
                        // Uses the engine-wide FatalError rendering rather than EmoneyFatalError.
                        // Its cancel handler reports CardReaderRemoved upward without changing
                        // state.
                        PaymentEngineRendering.FatalError(
                            reason = FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
                            cancelHandler = context.eventHandler("on-cancel-after-reader-disconnected") {
                                setOutput(
                                    UserCanceledFatalError(
                                        reason =
                                            EmoneyFatalErrorReason.CardReaderRemoved
                                    )
                                )
                            },
                        )
                    }

                    EmoneyIdleType.WaitingForTap -> {
                        Emoney.PaymentReadyForTap(
                            brandId = renderProps.brandId,
                            onCancelClick = context.eventHandler("on-cancel-while-waiting-for-tap") {
                                // Cancel does not end the flow at once. It moves to
                                // CancelRequested, whose render sends the cancel action to the
                                // reader, and performHandler logs the transition when the click's
                                // action is applied.
                                performHandler(
                                    CancelRequested,
                                    transitionReason = "User clicked Cancel"
                                )
                            }
                        )
                    }
                }
            }

            is WaitingForRetap -> {
                // showDifferentCardError is true only when the reader reported
                // TMN_MSG_DIFFERENT_CARD; a plain retap request sets it false.
                Emoney.PaymentRetap(renderProps.brandId, isDifferentCard = renderState.showDifferentCardError)
            }

            is CancelRequested -> {
                // Stays here until a reader event moves on. A cancel display request keeps
                // CancelRequested, TMN_MSG_WAITING returns to WaitingForTap, an auth request still
                // starts processing, and TmnPaymentCanceled emits ReaderCancel.
                Emoney.Canceling(false, renderProps.brandId)
            }

            is ProcessingPayment -> {
                PaymentEngineRendering.Processing(
                    reason =
                        if (renderState.tmnDisplayRequest?.displayMessage == TmnMessage.TMN_MSG_ONLINE_PROCESSING) {
                            ProcessingEmoney.OnlineEmoneyProcessing(renderProps.brandId)
                        } else {
                            ProcessingEmoney.GenericEmoneyProcessing(renderProps.brandId)
                        }
                )
            }

            is ReaderPaymentComplete -> {
                // Server lookups continue only until authResponse is filled. Each lookup result
                // replaces the state with networkAttempts plus one, which changes the worker key,
                // so the following render starts the next attempt when one is still needed.
                if (renderState.authResponse == null) {
                    retrievePayment(context, renderState, renderProps.proposalId)
                }
                // The dismiss timer's key is constant, so the ReaderPaymentComplete updates made
                // by lookups keep the same timer running. After 5000 ms it emits whatever the
                // state holds at that moment, so a lookup still in flight is not waited for.
                context.runningWorker(paymentConfirmationDismissWorker(), KEY_PAYMENT_CONFIRMATION_DISMISS) {
                    action(name = "on-payment-confirmation-dismiss") {
                        (state as? ReaderPaymentComplete)?.let { confirmationState ->
                            if (confirmationState.authResponse == null) {
                                // No payment details yet: the server id, or an empty string when
                                // it is null, is sent with the balance and the original proposal
                                // response.
                                setOutput(
                                    CompleteWithoutPaymentDetails(
                                        confirmationState.serverId ?: "",
                                        confirmationState.remainingBalance,
                                        confirmationState.paymentProposalResponse
                                    )
                                )
                            } else {
                                // A finished payment lookup wins: the auth response built from the
                                // fetched payment is sent.
                                setOutput(Complete(confirmationState.authResponse))
                            }
                        } ?: apply {
                            // should never be reached
                            setOutput(
                                CompleteWithoutPaymentDetails(
                                    paymentId = "",
                                    remainingBalance = null,
                                    paymentProposalResponse = PaymentService.PaymentProposalResponse(
                                        null,
                                        emptyList(),
                                        "invalid-use-of-payment-proposal-response"
                                    )
                                )
                            )
                        }
                    }
                }

                // fromMiryo is set when processing began from an auth request received while
                // InMiryo. It selects the Miryo-specific success rendering.
                if (renderState.fromMiryo) {
                    EmoneyMiryoPaymentProcessingSuccess(
                        brandId = renderProps.brandId,
                        remainingBalance = renderState.remainingBalance,
                    )
                } else {
                    EmoneyPaymentProcessingSuccess(
                        brandId = renderProps.brandId,
                        remainingBalance = renderState.remainingBalance,
                    )
                }
            }

            is RetryableError -> {
                // Both handlers only emit output, and the parent decides what happens next. Retry
                // sends the transactionId kept in the state, which the network-error path fills
                // from the event.
                EmoneyRetryableError(
                    emoneyRetryableErrorReason = renderState.errorMessage,
                    onCancelEmoneyFlow = context.eventHandler("on-cancel-retryable-error") {
                        setOutput(
                            UserCanceledRetryableError(
                                reason = renderState.errorMessage
                            )
                        )
                    },
                    onStartNewEmoneyFlow = context.eventHandler("on-retry-payment-processing") {
                        setOutput(RetryPaymentProcessing(transactionId = renderState.transactionId))
                    }
                )
            }

            is FatalError -> {
                // Cancel reports the same reason that is displayed.
                EmoneyFatalError(
                    brandId = renderProps.brandId,
                    emoneyFatalErrorReason = renderState.errorMessage,
                    onCanceled = context.eventHandler("on-cancel-fatal-error") {
                        setOutput(
                            UserCanceledFatalError(
                                reason = renderState.errorMessage
                            )
                        )
                    },
                )
            }

            is InMiryo -> {
                // The Miryo child runs only while InMiryo. Its props come from the state, so each
                // re-entry into InMiryo with a new balance or new flags re-renders the child with
                // them. Each of its outputs either replaces this state or emits a cancel output.
                context.renderChild(
                    miryoWorkflow,
                    props = EmoneyMiryoProps(
                        tmnPaymentInteraction = renderProps.tmnPaymentInteraction,
                        amount = renderProps.money,
                        brandId = renderProps.brandId,
                        previousBalance = renderState.balance,
                        shouldShowUnresolved = renderState.shouldShowUnresolved,
                        hasValidReaderConnected = renderState.hasValidReaderConnected
                    ),
                    handler = { output ->

                        when (output) {
                            is EmoneyMiryoOutput.NoMoneyMoved -> {
                                // No money moved, so the saved dangling record is no longer
                                // needed.
                                danglingMiryo.clearLastMiryo()

                                // The balance arrives as display text, and non-digits are stripped
                                // before parsing. For example, a balance of 1,200 becomes 1200 in
                                // the payment currency.
                                val convertedBalance = Money(
                                    Strings.removeNonDigits(output.tmnDisplayRequest.balance).toLong(),
                                    renderProps.money.currency
                                )

                                // A failure result that reports amount 0 and balance 0 is treated
                                // as carrying no real balance. Example:
                                // TMN_MSG_MIRYO_RESULT_FAILURE with amount "0" and balance "0"
                                // gives a null balance, while the same message with balance "350"
                                // keeps 350.
                                val isUnreliableBalance =
                                    output.tmnDisplayRequest.displayMessage == TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE &&
                                        output.tmnDisplayRequest.amount == "0" &&
                                        output.tmnDisplayRequest.balance == "0"

                                val balance = if (isUnreliableBalance) null else convertedBalance

                                // Ends in FatalError, whose message includes the balance, or no
                                // balance when it was judged unreliable.
                                performEnterState(
                                    renderState,
                                    FatalError(
                                        EmoneyFatalErrorReason.MiryoCurrentBalanceMessage(balance),
                                        balance
                                    ),
                                    "Miryo No money was moved"
                                )
                            }
                            is EmoneyMiryoOutput.MoneyMoved -> {
                                // Money moved during Miryo. The flow stays InMiryo with the newly
                                // read balance and turns off the unresolved display, and the
                                // dangling record is not cleared here.
                                val convertedBalance = Money(
                                    Strings.removeNonDigits(output.tmnDisplayRequest.balance).toLong(),
                                    renderProps.money.currency
                                )
                                performEnterState(
                                    renderState,
                                    InMiryo(
                                        convertedBalance,
                                        renderState.hasValidReaderConnected,
                                        shouldShowUnresolved = false
                                    ),
                                    "Miryo money was moved"
                                )
                            }
                            // The child asked to start the payment on the reader again. The state
                            // is rebuilt with the same balance and connection flag and with
                            // shouldShowUnresolved cleared; Restart below does the same under a
                            // different log reason.
                            EmoneyMiryoOutput.StartMiryoOnReader -> {
                                performEnterState(
                                    renderState,
                                    InMiryo(
                                        balance = renderState.balance,
                                        renderState.hasValidReaderConnected,
                                        shouldShowUnresolved = false
                                    ),
                                    "Miryo Start Payment"
                                )
                            }
                            is EmoneyMiryoOutput.Restart -> {
                                performEnterState(
                                    renderState,
                                    InMiryo(
                                        balance = renderState.balance,
                                        renderState.hasValidReaderConnected,
                                        shouldShowUnresolved = false
                                    ),
                                    "Miryo Restart"
                                )
                            }
                            is EmoneyMiryoOutput.Cancel -> {
                                // Each of the three cancel variants clears the dangling record
                                // before emitting. The record is therefore cleared whether the
                                // user gave up plainly or after a retryable or fatal error.
                                danglingMiryo.clearLastMiryo()
                                setOutputReaderCancel()
                            }
                            is EmoneyMiryoOutput.CancelMiryoAfterRetryableError -> {
                                danglingMiryo.clearLastMiryo()
                                setOutputReaderCancelMiryoAfterRetryableError(output.reason)
                            }
                            is EmoneyMiryoOutput.CancelMiryoAfterFatalError -> {
                                danglingMiryo.clearLastMiryo()
                                setOutputReaderCancelMiryoAfterFatalError(output.reason)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Used by UI event handlers, which already run inside an action. It logs from the action's
     * current state and then assigns, unlike performEnterState, which builds a new action.
     */
    private fun WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater.performHandler(
        newState: EmoneyPaymentProcessingState,
        transitionReason: String,
    ) {
        logNewStateEvent(state, newState, transitionReason)
        state = newState
    }

    /**
     * Turns the interaction's event stream into one worker and maps each event to an action. The
     * handler reads state and input as passed to this render, so each mapping is computed from the
     * rendered state.
     */
    private fun RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.handleTmnEvents(
        input: EmoneyPaymentProcessingInput,
        state: EmoneyPaymentProcessingState,
    ) {
        // The Rx observable is converted with BUFFER backpressure, so events produced faster than
        // they are handled are queued rather than dropped. It is then adapted to a Flow and a
        // Worker.
        runningWorker(input.tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(), TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY) { event ->
            when (event) {
                is TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError -> {
                    // Any network error becomes RetryableError, keeping whatever balance the
                    // current state knew and the event's transactionId for a retry.
                    performEnterState(
                        state,
                        RetryableError(
                            EmoneyNetworkError(input.brandId, isCheckBalance = false),
                            getBalanceFromState(state),
                            event.transactionId,
                        ),
                        "TMN Workflow Network Error"
                    )
                }
                is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
                    // Losing the reader outside Miryo moves to the ReaderDisconnected idle state,
                    // whatever the previous state was.
                    performEnterState(
                        state,
                        PaymentIdle(EmoneyIdleType.ReaderDisconnected),
                        "Reader Disconnected"
                    )
                }
                is TmnPaymentComplete -> {
                    // Cleared before the result is checked, so a non-success completion also drops
                    // the dangling record.
                    danglingMiryo.clearLastMiryo()

                    // A null balance from the reader stays null in the new state.
                    val remainingBalance = event.balance?.toMoney(input.money.currency)

                    val transitionResult = event.transactionResult

                    if (transitionResult == TmnTransactionResult.TMN_RESULT_SUCCESS) {
                        // fromMiryo is true only when the previous state was a ProcessingPayment
                        // that started from Miryo. authResponse starts null, so render begins the
                        // server lookups.
                        performEnterState(
                            state,
                            ReaderPaymentComplete(
                                serverId = event.serverId,
                                fromMiryo = (state is ProcessingPayment) && state.fromMiryo,
                                remainingBalance = remainingBalance,
                                paymentProposalResponse = input.paymentProposalResponse,
                                authResponse = null,
                            ),
                            "TmnPaymentComplete with transitionResult: $transitionResult"
                        )
                    } else {
                        // Non-success results are logged as a self-transition and leave the state
                        // unchanged.
                        performNoAction(
                            state,
                            state,
                            "TmnPaymentComplete with transitionResult: $transitionResult"
                        )
                    }
                }
                is ReaderBecameAvailableInMiryo -> {
                    // The four Miryo events share one pattern. If the state is already InMiryo,
                    // its balance is kept and only the flags change. Otherwise a new InMiryo is
                    // built from the event's balanceBefore, read as a whole amount in the payment
                    // currency. All four set shouldShowUnresolved.
                    val newState = when (state) {
                        is InMiryo -> {
                            InMiryo(
                                state.balance,
                                hasValidReaderConnected = true,
                                shouldShowUnresolved = true
                            )
                        }
                        else -> {
                            InMiryo(
                                event.balanceBefore?.let { Money(it.toLong(), input.money.currency) },
                                hasValidReaderConnected = true,
                                shouldShowUnresolved = true
                            )
                        }
                    }
                    performEnterState(
                        state,
                        newState,
                        "Miryo Reader Disconnected"
                    )
                }
                is NetworkErrorInMiryo -> {
                    // A network error keeps the current connection flag when already InMiryo, but
                    // marks the reader as connected when entering from another state.
                    val newState = when (state) {
                        is InMiryo -> {
                            InMiryo(
                                state.balance,
                                state.hasValidReaderConnected,
                                shouldShowUnresolved = true
                            )
                        }
                        else -> {
                            InMiryo(
                                event.balanceBefore?.let { Money(it.toLong(), input.money.currency) },
                                hasValidReaderConnected = true,
                                shouldShowUnresolved = true
                            )
                        }
                    }
                    performEnterState(
                        state,
                        newState,
                        "Miryo Network Error"
                    )
                }
                is TmnErrorInMiryo -> {
                    // Same rules as the network error above; only the log reason differs.
                    val newState = when (state) {
                        is InMiryo -> InMiryo(state.balance, state.hasValidReaderConnected, shouldShowUnresolved = true)
                        else -> {
                            InMiryo(
                                event.balanceBefore?.let { Money(it.toLong(), input.money.currency) },
                                hasValidReaderConnected = true,
                                shouldShowUnresolved = true
                            )
                        }
                    }
                    performEnterState(
                        state,
                        newState,
                        "Miryo TMN Error"
                    )
                }
                is ReaderBecameUnavailableInMiryo -> {
                    // Inside InMiryo the reader is marked as gone. From other states the event's
                    // hasAvailableCardReader decides the flag, and the balance falls back to the
                    // current state's balance when the event has none. Example: entering from
                    // ProcessingPayment with balance 800 and no balanceBefore keeps 800.
                    val newState = when (state) {
                        is InMiryo ->
                            InMiryo(
                                state.balance,
                                false,
                                shouldShowUnresolved = true
                            )
                        else -> {
                            val balanceFromState = event.balanceBefore?.let {
                                Money(it.toLong(), input.money.currency)
                            } ?: getBalanceFromState(state)
                            InMiryo(
                                balanceFromState,
                                event.hasAvailableCardReader,
                                shouldShowUnresolved = true
                            )
                        }
                    }
                    performEnterState(
                        state,
                        newState,
                        "Miryo Reader Disconnected"
                    )
                }

                is DisplayRequest -> {
                    // Display requests are routed by state in handleDisplayRequest.
                    handleDisplayRequest(state, event, input)
                }

                is TmnPaymentInteractionEvent.Request.AuthRequest -> {
                    // The auth request starts processing from a tap-ready or cancel-requested
                    // state. It tells the parent through the Processing output, emitted in the
                    // same action as the state change.
                    if ((state is PaymentIdle && state.idleType == WaitingForTap) || state is CancelRequested) {
                        performEnterStateWithOutput(
                            state,
                            ProcessingPayment(
                                tmnDisplayRequest = null,
                                balance = null,
                                fromMiryo = false,
                                paymentProposalResponse = input.paymentProposalResponse,
                            ),
                            output = EmoneyPaymentProcessingOutput.Processing,
                            "Received auth data from reader"
                        )
                    } else if (state is InMiryo) {
                        // From Miryo, the Miryo state is logged first. The balance is then carried
                        // over and fromMiryo is set, which later selects the Miryo success
                        // rendering.
                        analytics.logEvent(EmoneyLogEvent.EmoneyAuthDataEvent(state.toLogString()))
                        performEnterStateWithOutput(
                            state,
                            ProcessingPayment(
                                tmnDisplayRequest = null,
                                balance = state.balance,
                                fromMiryo = true,
                                paymentProposalResponse = input.paymentProposalResponse,
                            ),
                            output = EmoneyPaymentProcessingOutput.Processing,
                            "Miryo Received auth data from reader"
                        )
                    } else {
                        // Auth requests in any other state are logged and ignored.
                        performNoAction("handleTmnEvents", state, event)
                    }
                }

                is TmnPaymentInteractionEvent.CardWriteStarted -> {
                    // Records the connection and transaction before the card is written, so an
                    // interrupted write leaves a record behind. The completion, no-money-moved and
                    // cancel paths clear it.
                    danglingMiryo.writeLastMiryo(event.connectionId, event.transactionid)
                    performNoAction("handleTmnEvents", state, event)
                }

                // The reader canceled: the parent gets ReaderCancel and the state is left as it
                // is.
                TmnPaymentCanceled -> setOutputReaderCancel()

                is InteractionEvent.FatalError.ErrorStartingInteraction -> {
                    // A failure to start the interaction is only logged here.
                    performNoAction("handleTmnEvents", state, event)
                }
            }
        }
    }

    /**
     * Picks the mapping by state. Before a tap and after a cancel request the before-tap rules
     * apply, and during processing or retap the processing rules apply. A disconnected idle state
     * and every other state log and ignore display requests.
     */
    private fun handleDisplayRequest(
        state: EmoneyPaymentProcessingState,
        event: TmnPaymentInteractionEvent,
        input: EmoneyPaymentProcessingInput
    ) = when (state) {
        is PaymentIdle -> {
            if (state.idleType == WaitingForTap) {
                handleDisplayRequestForBeforeTap(state, event, input)
            } else {
                performNoAction("handleDisplayRequest", state, event)
            }
        }
        is ProcessingPayment, is WaitingForRetap -> {
            handleDisplayRequestForProcessing(state, event, input)
        }
        is CancelRequested -> handleDisplayRequestForBeforeTap(state, event, input)
        else -> {
            performNoAction("handleDisplayRequest", state, event)
        }
    }

    /**
     * Maps a display message seen after the tap to the next state. Conditions are checked in
     * order, so TMN_MSG_DIFFERENT_CARD, although it is also in the retryable list, always leads to
     * WaitingForRetap with the different-card error.
     */
    private fun handleDisplayRequestForProcessing(
        state: EmoneyPaymentProcessingState,
        event: TmnPaymentInteractionEvent,
        input: EmoneyPaymentProcessingInput,
    ) =
        if (event is DisplayRequest) {
            // Checked before the mapping below, so this message never reaches the fatal fallback.
            if (isPossibleTmnCompleteRaceCondition(event)) {
                performNoAction("handleDisplayRequestForProcessing", state, event)
            } else {
                val displayMessage = event.displayMessage
                // The message's balance text is converted to Money once and reused by the
                // processing and error states.
                val balance = event.balance.toMoney(input.money.currency)

                // Any message not matched below, including unknown ones, ends in FatalError with
                // UnsupportedPaymentProcessingState.
                val newState = when {
                    displayMessage == TMN_MSG_CANCEL -> CancelRequested
                    displayMessage == TMN_MSG_RETAP_WAITING -> WaitingForRetap(
                        showDifferentCardError = false
                    )
                    // Processing messages refresh the stored display request, which render uses to
                    // choose the online or generic wording. fromMiryo survives only from a
                    // previous ProcessingPayment; coming from WaitingForRetap it becomes false.
                    displayMessage == TMN_MSG_PROCESSING_TRANSACTION || displayMessage == TMN_MSG_ONLINE_PROCESSING -> ProcessingPayment(
                        tmnDisplayRequest = event,
                        balance = balance,
                        fromMiryo = (state is ProcessingPayment) && state.fromMiryo,
                        paymentProposalResponse = input.paymentProposalResponse,
                    )
                    displayMessage == TMN_MSG_DIFFERENT_CARD -> WaitingForRetap(showDifferentCardError = true)

                    // The state is kept, though the transition is still logged with this message.
                    displayMessage == TMN_MSG_MIRYO_RESULT_SUCCESS -> state

                    // Retryable messages carry a reason built from the message, brand and balance;
                    // no transactionId is passed here.
                    isTMNDisplayMessageRetryableError(displayMessage) -> {
                        RetryableError(
                            displayMessage.toRetryableErrorReason(input.brandId, false, balance),
                            balance = balance
                        )
                    }
                    else -> FatalError(
                        EmoneyFatalErrorReason.UnsupportedPaymentProcessingState,
                        balance
                    )
                }
                // Uses the TmnMessage overload, so the log reason reads "Received TMN message"
                // followed by the message.
                performEnterState(state, newState, displayMessage)
            }
        } else {
            performNoAction("handleDisplayRequestForProcessing", state, event)
        }

    /**
     * Maps a display message seen before the tap, or after a cancel was requested, to the next
     * state. There is no processing or retap branch here, so those messages fall to FatalError.
     */
    private fun handleDisplayRequestForBeforeTap(
        state: EmoneyPaymentProcessingState,
        event: TmnPaymentInteractionEvent,
        input: EmoneyPaymentProcessingInput,
    ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
        return if (event is DisplayRequest) {
            // A cancel message confirms CancelRequested, or keeps it when already there.
            val isSuccessfullyCanceling = event.displayMessage == TMN_MSG_CANCEL
            val displayMessage = event.displayMessage
            val balance = event.balance.toMoney(input.money.currency)

            val newState = when {
                isSuccessfullyCanceling -> CancelRequested

                // A waiting message returns to tap-ready, which also leaves CancelRequested.
                event.displayMessage == TMN_MSG_WAITING ->
                    PaymentIdle(WaitingForTap)

                isTMNDisplayMessageRetryableError(event.displayMessage) ->
                    RetryableError(
                        displayMessage.toRetryableErrorReason(input.brandId, false, balance),
                        balance = balance
                    )
                else ->
                    FatalError(
                        EmoneyFatalErrorReason.UnsupportedPaymentProcessingState,
                        balance
                    )
            }
            performEnterState(state, newState, displayMessage)
        } else {
            performNoAction("handleDisplayRequestForBeforeTap", state, event)
        }
    }

    /**
     * Fetches the payment by server id, once per networkAttempts value. Example: attempt 0 runs
     * under get-payment-worker-key0, and a network failure stores networkAttempts 1, so the next
     * render starts get-payment-worker-key1. A success fills authResponse, and render then stops
     * starting lookups.
     */
    private fun handleGetPaymentRequest(
        context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
        currentState: ReaderPaymentComplete,
        paymentId: String
    ) {
        context.runningWorker(
            Worker.from {
                paymentServiceClient.getPayment(paymentId)
            },
            key = "$GET_PAYMENT_WORKER_KEY${currentState.networkAttempts}"
        ) { getPaymentResult ->
            when (getPaymentResult) {
                is SuccessfulGetPayment -> {
                    // The fetched payment is combined with the stored proposal response to form
                    // the auth response; every other field is copied.
                    performEnterState(
                        currentState,
                        ReaderPaymentComplete(
                            serverId = currentState.serverId,
                            fromMiryo = currentState.fromMiryo,
                            remainingBalance = currentState.remainingBalance,
                            paymentProposalResponse = currentState.paymentProposalResponse,
                            authResponse = currentState.paymentProposalResponse.promoteToAuthResponse(
                                getPaymentResult.connectPayment
                            ),
                            networkAttempts = currentState.networkAttempts + 1,
                        ),
                        "Successfully retrieved payment"
                    )
                }
                is GetPaymentFailure -> {
                    // Only server and network errors advance networkAttempts, which starts another
                    // attempt. Other failures leave the state and key unchanged, so the finished
                    // worker is not rerun and the dismiss timer later completes without details.
                    if (getPaymentResult is GetPaymentFailure.ServerError ||
                        getPaymentResult is GetPaymentFailure.NetworkError
                    ) {
                        performEnterState(
                            currentState,
                            ReaderPaymentComplete(
                                serverId = currentState.serverId,
                                fromMiryo = currentState.fromMiryo,
                                remainingBalance = currentState.remainingBalance,
                                paymentProposalResponse = currentState.paymentProposalResponse,
                                authResponse = null,
                                networkAttempts = currentState.networkAttempts + 1,
                            ),
                            "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
                        )
                    } else {
                        // Logged as a self-transition that names the failure.
                        performNoAction(
                            currentState,
                            currentState,
                            "Failed to retrieved payment. Fatal server error: $getPaymentResult"
                        )
                    }
                }
            }
        }
    }

    /**
     * Used when no server id is known. It looks up the proposal to learn the payment id, keyed by
     * networkAttempts in the same way as the payment lookup.
     */
    private fun handleGetPaymentProposalRequest(
        context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
        currentState: ReaderPaymentComplete,
        proposalId: String
    ) {
        // Worker.from runs the call once per key; a retry needs a new networkAttempts value.
        context.runningWorker(
            Worker.from {
                paymentServiceClient.getPaymentProposal(proposalId)
            },
            key = "$GET_PAYMENT_PROPOSAL_WORKER_KEY${currentState.networkAttempts}"
        ) { getPaymentProposalResult ->
            when (getPaymentProposalResult) {
                is GetPaymentProposalResult.SuccessfulGetPaymentProposal -> {
                    // The proposal's payment_id becomes serverId while authResponse stays null.
                    // The next render therefore calls retrievePayment again and, for a non-empty
                    // id, switches to fetching the payment itself under the next attempt key.
                    performEnterState(
                        currentState,
                        ReaderPaymentComplete(
                            serverId = getPaymentProposalResult.paymentProposal.payment_id,
                            fromMiryo = currentState.fromMiryo,
                            remainingBalance = currentState.remainingBalance,
                            paymentProposalResponse = currentState.paymentProposalResponse,
                            authResponse = null,
                            networkAttempts = currentState.networkAttempts + 1,
                        ),
                        "Successfully retrieved payment"
                    )
                }
                is PaymentProposalFailure -> {
                    // Server and network errors retry with serverId null, so the next attempt asks
                    // for the proposal again.
                    if (getPaymentProposalResult is PaymentProposalFailure.ServerError ||
                        getPaymentProposalResult is PaymentProposalFailure.NetworkError
                    ) {
                        performEnterState(
                            currentState,
                            ReaderPaymentComplete(
                                serverId = null,
                                fromMiryo = currentState.fromMiryo,
                                remainingBalance = currentState.remainingBalance,
                                paymentProposalResponse = currentState.paymentProposalResponse,
                                authResponse = null,
                                networkAttempts = currentState.networkAttempts + 1,
                            ),
                            "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
                        )
                    } else {
                        // Other failures stop further lookups. The timer then emits
                        // CompleteWithoutPaymentDetails with an empty payment id.
                        performNoAction(
                            currentState,
                            currentState,
                            "Failed to retrieved payment. Fatal server error: $getPaymentProposalResult"
                        )
                    }
                }
            }
        }
    }

    /**
     * Overload for display-driven transitions that formats the message into the log reason.
     */
    private fun performEnterState(
        previousState: EmoneyPaymentProcessingState,
        newState: EmoneyPaymentProcessingState,
        displayRequest: TmnMessage,
    ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> =
        performEnterState(
            previousState,
            newState,
            "Received TMN message: $displayRequest"
        )

    /**
     * Logs when the action is built, which is when the event is handled, then returns an action
     * that only replaces the state. The logged previous state is the one passed in, not the state
     * at apply time.
     */
    private fun performEnterState(
        currentState: EmoneyPaymentProcessingState,
        newState: EmoneyPaymentProcessingState,
        transitionReason: String,
    ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
        logNewStateEvent(currentState, newState, transitionReason)
        return action(name = "perform-enter-state") {
            state = newState
        }
    }

    /**
     * Same as performEnterState, but it also emits output from the same action, so the parent sees
     * the output together with the state change.
     */
    private fun performEnterStateWithOutput(
        currentState: EmoneyPaymentProcessingState,
        newState: EmoneyPaymentProcessingState,
        output: EmoneyPaymentProcessingOutput,
        transitionReason: String,
    ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
        logNewStateEvent(currentState, newState, transitionReason)
        return action(name = "perform-enter-state-with-output") {
            setOutput(output)
            state = newState
        }
    }

    /**
     * Logs an ignored event by its class name and returns noAction, leaving state and output
     * untouched.
     */
    private fun performNoAction(
        sourceCall: String,
        state: EmoneyPaymentProcessingState,
        event: TmnPaymentInteractionEvent,
    ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
        logNoActionEvent(sourceCall, state, event)
        return WorkflowAction.noAction()
    }

    /**
     * Logs a self-transition with a reason, for outcomes that are noted but change nothing.
     */
    private fun performNoAction(
        previousState: EmoneyPaymentProcessingState,
        newState: EmoneyPaymentProcessingState,
        transitionReason: String
    ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
        logNewStateEvent(previousState, newState, transitionReason)
        return WorkflowAction.noAction()
    }

    /**
     * Only the event's class name is logged, through asLogString, never its fields.
     */
    private fun logNoActionEvent(
        sourceCall: String,
        state: EmoneyPaymentProcessingState,
        event: TmnPaymentInteractionEvent,
    ) {
        analytics.logEvent(
            EmoneyLogEvent.EmoneyNoActionEvent(
                sourceCall,
                state.toLogString(),
                event.asLogString()
            )
        )
    }

    /**
     * Records the previous and next state as log strings together with the reason. It is called
     * for every transition built in this class, including the no-op ones.
     */
    private fun logNewStateEvent(
        previousState: EmoneyPaymentProcessingState,
        newState: EmoneyPaymentProcessingState,
        transitionReason: String
    ) {
        analytics.logEvent(
            EmoneyLogEvent.EmoneyStateTransitionEvent(
                previousState.toLogString(),
                newState.toLogString(),
                transitionReason
            )
        )
    }

    /**
     * Emits ReaderCancel without touching state. It is shared by the reader-cancel event and the
     * Miryo child's plain cancel.
     */
    private fun setOutputReaderCancel() =
        action(name = "on-reader-cancel") { setOutput(ReaderCancel) }

    /**
     * Used when the Miryo child cancels after a retryable error; it reports a user cancel with
     * that reason.
     */
    private fun setOutputReaderCancelMiryoAfterRetryableError(
        reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
    ) =
        action(name = "on-reader-cancel-miryo-after-retryable-error") {
            setOutput(UserCanceledRetryableError(reason))
        }

    /**
     * The fatal counterpart of the previous method, emitting UserCanceledFatalError with the
     * child's reason.
     */
    private fun setOutputReaderCancelMiryoAfterFatalError(
        reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
    ) =
        action(name = "on-reader-cancel-miryo-after-fatal-error") { setOutput(UserCanceledFatalError(reason)) }

    /**
     * A null or empty serverId means the payment id is unknown, so the proposal is queried first.
     * Otherwise the payment is fetched directly.
     */
    private fun retrievePayment(
        context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
        currentState: ReaderPaymentComplete,
        proposalId: String
    ) {
        if (currentState.serverId.isNullOrEmpty()) {
            handleGetPaymentProposalRequest(context, currentState, proposalId)
        } else {
            handleGetPaymentRequest(context, currentState, currentState.serverId)
        }
    }

    /**
     * A new timer worker on each call. The fixed key at the call site keeps one timer running
     * across ReaderPaymentComplete updates.
     */
    private fun paymentConfirmationDismissWorker() = Worker.timer(
        PAYMENT_CONFIRMATION_AUTO_DISMISS_MS,
    )

    /**
     * Only the class name, so balances and ids inside events stay out of the logs.
     */
    private fun TmnPaymentInteractionEvent.asLogString(): String =
        javaClass.simpleName

    /**
     * Twelve messages that allow a retry. In both display mappings any message not matched by an
     * earlier branch and not in this list becomes a FatalError.
     */
    @Suppress("MagicNumber")
    private fun isTMNDisplayMessageRetryableError(tmnMessage: TmnMessage) =
        when (tmnMessage) {
            TMN_MSG_INSUFFICIENT_BALANCE,
            TMN_MSG_SEVERAL_SUICA_CARD,
            TMN_MSG_READ_ERROR,
            TMN_MSG_WRITE_ERROR,
            TMN_MSG_INVALID_CARD,
            TMN_MSG_DIFFERENT_CARD,
            TMN_MSG_COMMON_ERROR,
            TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
            TMN_MSG_EXPIRED_CARD,
            TMN_MSG_LOCKED_MOBILE_SERVICE,
            TMN_MSG_WRONG_CARD_ERROR,
            TMN_MSG_POLLING_TIMEOUT -> true
            else -> false
        }

    /**
     * The balance each state knows, used when moving to a network error or into Miryo. Idle, retap
     * and cancel states know none and return null.
     */
    private fun getBalanceFromState(state: EmoneyPaymentProcessingState): Money? =
        when (state) {
            is ReaderPaymentComplete -> state.remainingBalance
            is RetryableError -> state.balance
            is FatalError -> state.balance
            is InMiryo -> state.balance
            is ProcessingPayment -> state.balance
            else -> null
        }

    /**
     * A [TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE] display request while processing may race with
     * the payment-complete result, so it is ignored.
     */
    private fun isPossibleTmnCompleteRaceCondition(displayRequest: DisplayRequest) =
        displayRequest.displayMessage == TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE

    companion object {
        /**
         * Prefix for the miryo-state worker key; the boolean flag is appended at render time.
         */
        const val KEY_MIRYO_STATE_CHANGED = "miryo-state-changed"
        const val KEY_CANCEL_PAYMENT_INTERACTION = "cancel-payment-interaction"
        /**
         * Constant, so the dismiss timer survives state updates within ReaderPaymentComplete.
         */
        const val KEY_PAYMENT_CONFIRMATION_DISMISS = "payment-confirmation-auto-dismiss"
        /**
         * networkAttempts is appended to this key and to the next one, giving one key per attempt.
         */
        const val GET_PAYMENT_WORKER_KEY = "get-payment-worker-key"
        const val GET_PAYMENT_PROPOSAL_WORKER_KEY = "get-payment-proposal-worker-key"
        /**
         * 5000 ms, which is five seconds before the success screen emits its output.
         */
        const val PAYMENT_CONFIRMATION_AUTO_DISMISS_MS = 5000L
        /**
         * Constant, so one event subscription lasts for the whole workflow run.
         */
        const val TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY = "tmn-payment-interaction-event-worker-key"
    }
}
