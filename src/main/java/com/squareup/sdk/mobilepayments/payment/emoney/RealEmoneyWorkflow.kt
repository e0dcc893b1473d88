/*
 * Runs one e-money (TMN) reader transaction, either a balance check or a payment, as a workflow
 * state machine. Payments first ask the payment service for a proposal and then start the reader
 * interaction with its id. Balance checks skip the server and start the reader right away. While
 * the interaction runs, a child workflow drives it, and this workflow also listens to reader
 * events, cancels the interaction on teardown, and waits up to a fixed time for a lost reader to
 * come back. Child outputs are translated into EmoneyWorkflowOutput for the parent. Each phase's
 * side effects run as keyed workers, so leaving a state cancels the workers that state started.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceInput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingInput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.LifecycleWorker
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

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withTimeoutOrNull

import logcat.logcat

/**
 * One instance per logged-in scope, bound as EmoneyWorkflow. The primary constructor takes a ready
 * PaymentServiceClient. The injected secondary constructor builds one from its parts.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, binding = binding<EmoneyWorkflow>())
internal class RealEmoneyWorkflow(
    private val emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
    private val emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
    private val readerMessenger: CardreaderPayments,
    private val paymentServiceClient: PaymentServiceClient,
    private val dateTimeFormat: DateTimeFormat,
) : StatefulWorkflow<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, PaymentEngineRendering>(),
    EmoneyWorkflow {

    /**
     * Builds the PaymentServiceClient from the service, encoder and request factory, so injection
     * never has to supply the client itself.
     */
    @Inject
    constructor(
        emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
        emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
        readerMessenger: CardreaderPayments,
        paymentService: PaymentService,
        base64Encoder: Base64Encoder,
        requestFactory: CreatePaymentRequestFactory,
        dateTimeFormat: DateTimeFormat,
    ) : this(
        emoneyCheckBalanceWorkflow,
        emoneyPaymentProcessingWorkflow,
        readerMessenger,
        PaymentServiceClient(paymentService, base64Encoder, requestFactory),
        dateTimeFormat
    )

    /**
     * Every run begins in Starting with no proposal or failure ids. A passed snapshot is ignored.
     */
    override fun initialState(
        props: EmoneyWorkflowProps,
        snapshot: Snapshot?,
    ): EmoneyWorkflowState = EmoneyWorkflowState.Starting()

    /**
     * No state is saved, so a restored workflow always starts over from Starting.
     */
    override fun snapshotState(state: EmoneyWorkflowState): Snapshot? = null

    override fun render(
        renderProps: EmoneyWorkflowProps,
        renderState: EmoneyWorkflowState,
        context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>
    ): PaymentEngineRendering {
        // Each state requests only its own workers. Once the state changes, workers that the new
        // render no longer requests are cancelled. This is how the reader-start, event and timeout
        // workers are stopped.
        return when (renderState) {
            is EmoneyWorkflowState.Starting -> {
                // Balance checks need no server proposal. Payments must get a proposal id before
                // the reader is touched.
                when (renderProps) {
                    is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> {
                        // Starts the reader with a response that carries no proposal, an empty
                        // failure list and a marked idempotency key. proposalId falls back to "".
                        // InTmnPayment stores this response, but the check-balance child never
                        // receives it.
                        context.startTmnPaymentInteraction(
                            renderProps,
                            PaymentService.PaymentProposalResponse(
                                paymentProposal = null,
                                paymentProposalFailures = emptyList(),
                                idempotencyKey = "invalid-use-of-payment-proposal-response",
                            ),
                        )
                    }
                    is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> {
                        // On success the proposal result moves the state to ProcessingProposal,
                        // which starts the reader on the next render. On failure it ends the
                        // workflow through output.
                        context.createPaymentProposal(
                            renderProps,
                            renderProps.brandId,
                            renderProps.additionalAuthRequestDetails,
                        )
                    }
                }
                // The same starting rendering is shown while waiting on the server or the reader.
                // It is flagged for check balance so the UI can tell the two requests apart.
                PaymentEngineRendering.Emoney.StartingEmoney(
                    renderProps.brandId,
                    isCheckBalanceRequest = renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps,
                )
            }

            // start the TMN transaction
            is EmoneyWorkflowState.ProcessingProposal -> {
                // Passes the proposal id as the reader client id, along with any ids kept from a
                // failed earlier attempt, so the reader can link the retry to it.
                context.startTmnPaymentInteraction(
                    renderProps, renderState.paymentProposalResponse,
                    renderState.proposalId, renderState.previousFailedTransactionId,
                    renderState.previousFailedProposalId
                )
                PaymentEngineRendering.Emoney.StartingEmoney(
                    renderProps.brandId,
                    isCheckBalanceRequest = renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps,
                )
            }

            is EmoneyWorkflowState.InTmnPayment -> {
                // The cancel worker stays active for as long as the state is InTmnPayment with
                // this interaction. When the state moves on or the workflow is torn down, it sends
                // Cancel to the interaction.
                setupTmnPaymentTeardownWorker(context, renderState.tmnPaymentInteraction)
                // Only start errors and reader loss are handled here. Every other event is left to
                // the child workflow.
                setupTmnReaderMessageListener(context, renderState.tmnPaymentInteraction)

                // The child workflow is chosen by the props type. Both children receive the same
                // live interaction from the state.
                when (renderProps) {
                    is EmoneyWorkflowProps.EmoneyPaymentProcessingProps ->
                        context.renderChild(
                            emoneyPaymentProcessingWorkflow,
                            EmoneyPaymentProcessingInput(
                                money = renderProps.amount,
                                brandId = renderProps.brandId,
                                proposalId = renderState.proposalId,
                                paymentProposalResponse = renderState.paymentProposalResponse,
                                tmnPaymentInteraction = renderState.tmnPaymentInteraction,
                            ),
                        ) { output ->
                            when (output) {
                                is EmoneyPaymentProcessingOutput.MiryoStateChanged -> {
                                    // Miryo changes are passed up at once with a plain action,
                                    // whatever the state. They must be caught here because
                                    // toEmoneyWorkflowOutput throws for them. All other outputs go
                                    // through safeAction, which ignores them unless the state is
                                    // still InTmnPayment.
                                    action("on-miryo-state-changed") {
                                        setOutput(
                                            EmoneyWorkflowOutput.MiryoStateChanged(output.isInMiryo)
                                        )
                                    }
                                }

                                else -> safeAction("onEmoneyPaymentProcessingOutput") { currentState: EmoneyWorkflowState.InTmnPayment ->
                                    when (output) {
                                        is EmoneyPaymentProcessingOutput.RetryPaymentProcessing -> {
                                            // Go back to Starting, carrying the current proposal id and the failed transaction id
                                            state = EmoneyWorkflowState.Starting(
                                                currentState.proposalId,
                                                output.transactionId,
                                            )
                                            // Sent in the same action as the reset to Starting.
                                            // Starting then runs createPaymentProposal again, and
                                            // the kept ids flow on into ProcessingProposal.
                                            setOutput(EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey)
                                        }
                                        else ->
                                            if (props is EmoneyWorkflowProps.EmoneyPaymentProcessingProps) {
                                                // An explicit cast is needed because props is a
                                                // property, so the earlier is-check cannot
                                                // smart-cast it. Outputs that arrive under
                                                // check-balance props are dropped.
                                                val paymentParameters = (props as EmoneyWorkflowProps.EmoneyPaymentProcessingProps)
                                                    .createPaymentProperties.paymentParameters
                                                // Every terminal or progress output other than retry
                                                // is mapped through toEmoneyWorkflowOutput. It uses
                                                // the proposal response stored in the current state.
                                                setOutput(
                                                    toEmoneyWorkflowOutput(
                                                        output = output,
                                                        paymentParameters = paymentParameters,
                                                        paymentProposalResponse = currentState.paymentProposalResponse,
                                                    )
                                                )
                                            }
                                    }
                                }
                            }
                        }
                    is EmoneyWorkflowProps.EmoneyCheckBalanceProps ->
                        context.renderChild(
                            child = emoneyCheckBalanceWorkflow,
                            props = EmoneyCheckBalanceInput(
                                brandId = renderProps.brandId,
                                currency = renderProps.currency,
                                tmnPaymentInteraction = renderState.tmnPaymentInteraction,
                            ),
                            handler = { output ->
                                action("on-emoney-check-balance-output") {
                                    // Retry resets to a fresh Starting, which starts a new reader
                                    // interaction. Leaving InTmnPayment also stops the cancel
                                    // worker, which cancels the old one.
                                    when (output) {
                                        is EmoneyCheckBalanceOutput.RetryCheckBalance ->
                                            state = EmoneyWorkflowState.Starting()
                                        is EmoneyCheckBalanceOutput.Complete ->
                                            setOutput(EmoneyWorkflowOutput.CheckBalanceComplete)
                                        is EmoneyCheckBalanceOutput.Cancel -> {
                                            // This local shadows the action's state. It is null if
                                            // the state is no longer InTmnPayment.
                                            val state = this.state as? EmoneyWorkflowState.InTmnPayment
                                            // The cancel goes straight to the interaction before
                                            // the output is emitted. If the state is not
                                            // InTmnPayment, nothing is sent.
                                            state?.tmnPaymentInteraction?.sendAction(
                                                InteractionAction.Cancel(
                                                    "RealEmoneyWorkflow.check-balance-cancel"
                                                )
                                            )
                                            // Emitted even when no cancel could be sent.
                                            setOutput(EmoneyWorkflowOutput.CheckBalanceCancel)
                                        }
                                    }
                                }
                            })
                }
            }

            is EmoneyWorkflowState.WaitingForReaderToReconnect -> {
                // Reuses the stored proposal instead of creating a new one. Only the reader
                // interaction is restarted.
                waitForReaderReconnection(context)
                // The UI shows the same starting screen while the reader reconnects.
                PaymentEngineRendering.Emoney.StartingEmoney(
                    renderProps.brandId,
                    isCheckBalanceRequest = renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps,
                )
            }
        }
    }

    /**
     * Races two workers. The first reports the reader ready for TMN again. The second is a 5000 ms
     * timer. Whichever acts first changes or ends the state, and both use safeAction, so the other
     * becomes a no-op once the state is no longer WaitingForReaderToReconnect.
     */
    private fun waitForReaderReconnection(
        context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>
    ) {
        val messenger = readerMessenger

        // The filter keeps only states whose tmnTapReady is Ready. Any later ready state is
        // ignored by safeAction once the first one has moved the workflow on.
        context.runningWorker(
            worker = messenger.readerReadinessStates
                .filter { it.tmnTapReady is Readiness.Ready }
                .asWorker(),
            key = WAIT_FOR_READER_TO_CONNECT_WORKER_KEY,
        ) {
            logcat(TAG) { "Reader re-connected, restart TMN payment interaction." }
            // Returns to ProcessingProposal with the same proposal id, response and failure ids,
            // so the next render starts a new interaction for the existing proposal.
            safeAction("Reader-reconnected-in-emoney-workflow") { currentState: EmoneyWorkflowState.WaitingForReaderToReconnect ->
                state = EmoneyWorkflowState.ProcessingProposal(
                    proposalId = currentState.proposalId,
                    paymentProposalResponse = currentState.paymentProposalResponse,
                    previousFailedTransactionId = currentState.previousFailedTransactionId,
                    previousFailedProposalId = currentState.previousFailedProposalId
                )
            }
        }

        // Start timeout timer for reader reconnection
        context.runningWorker(
            worker = Worker.timer(READER_RECONNECT_TIMEOUT_MS),
            key = READER_RECONNECT_TIMEOUT_WORKER_KEY,
        ) {
            // On timeout the workflow emits reader-unavailable with the reason saved when the
            // start error arrived. The state stays as it is.
            safeAction("Reader-reconnect-timeout") { currentState: EmoneyWorkflowState.WaitingForReaderToReconnect ->
                logcat(TAG) { "Reader reconnect timed out, falling back to method selection." }
                // The parent gets this output and decides what happens next. The log line calls
                // this a fallback to method selection.
                setOutput(
                    EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(
                        reason = currentState.reason,
                    )
                )
            }
        }
    }

    /**
     * Maps a payment child output to this workflow's output. CompleteWithoutPaymentDetails has no
     * auth response, so one is built from the proposal response: a payment is put together from
     * the child's payment id, the remaining balance, the payment parameters and the current time
     * in RFC 3339. RetryPaymentProcessing and MiryoStateChanged throw, because the render handler
     * deals with both before calling this.
     */
    private fun toEmoneyWorkflowOutput(
        output: EmoneyPaymentProcessingOutput,
        paymentParameters: InternalPaymentParameters,
        paymentProposalResponse: PaymentService.PaymentProposalResponse,
    ) = when (output) {
        is EmoneyPaymentProcessingOutput.Complete ->
            EmoneyWorkflowOutput.PaymentProcessingComplete(authResponse = output.authResponse)
        is EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails ->
            EmoneyWorkflowOutput.PaymentProcessingComplete(
                authResponse = paymentProposalResponse.promoteToAuthResponse(
                    connectPayment = createConnectPaymentFromProposal(
                        output.paymentId,
                        paymentParameters,
                        output.remainingBalance,
                        dateTimeFormat.currentTimeRFC3339,
                    ),
                ),
            )
        is EmoneyPaymentProcessingOutput.ReaderCancel ->
            EmoneyWorkflowOutput.PaymentProcessingReaderCancel
        is EmoneyPaymentProcessingOutput.UserCanceledRetryableError ->
            EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError(
                reason = output.reason,
                paymentProposalResponse = paymentProposalResponse,
            )
        is EmoneyPaymentProcessingOutput.UserCanceledFatalError ->
            EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError(
                reason = output.reason,
                paymentProposalResponse = paymentProposalResponse,
            )
        is EmoneyPaymentProcessingOutput.Processing ->
            EmoneyWorkflowOutput.PaymentProcessingStarted
        is EmoneyPaymentProcessingOutput.RetryPaymentProcessing ->
            error("No mapping for RetryPaymentProcessing output")
        is EmoneyPaymentProcessingOutput.MiryoStateChanged ->
            error("MiryoStateChanged should be handled separately, not through toEmoneyWorkflowOutput")
    }

    /**
     * Starts a TMN payment interaction once the reader is ready, waiting at most
     * [READER_READY_TIMEOUT_MS] for it.
     *
     * - Reader becomes ready → start the Emoney transaction as normal
     * - Timeout fires first  → emit [EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn]
     */
    private fun RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>.startTmnPaymentInteraction(
        renderProps: EmoneyWorkflowProps,
        paymentProposalResponse: PaymentService.PaymentProposalResponse,
        proposalId: String = "",
        previousFailedTransactionId: String? = null,
        previousFailedProposalId: String? = null,
    ) = runningWorker(
        worker = Worker.from<TmnPaymentInteraction?> {
            // withTimeoutOrNull returns null if no ready state arrives within 5000 ms. first then
            // stops collecting at the first state whose tmnTapReady is Ready.
            val readerReady = withTimeoutOrNull(READER_READY_TIMEOUT_MS) {
                readerMessenger.readerReadinessStates.first { it.tmnTapReady is Readiness.Ready }
            }
            // A null worker output tells the handler that the reader never became ready.
            if (readerReady == null) {
                logcat(TAG) {
                    "Reader not ready after ${READER_READY_TIMEOUT_MS}ms, aborting interaction."
                }
                return@from null
            }
            // The request type comes from the props. The amount is 0 for a balance check and the
            // payment amount for processing. The !! throws inside the worker if that amount is
            // null. clientId is the proposal id, "" for a balance check, and every connected
            // reader may take the interaction.
            readerMessenger.startTmnPaymentInteraction(
                tmnPaymentInteraction = TmnPaymentInteractionRequest(
                    requestType = renderProps.requestType.tmnPaymentType(),
                    brandId = renderProps.brandId,
                    amountAuthorized = when (renderProps) {
                        is EmoneyWorkflowProps.EmoneyCheckBalanceProps ->
                            DEFAULT_CHECK_BALANCE_AMOUNT
                        is EmoneyWorkflowProps.EmoneyPaymentProcessingProps ->
                            renderProps.amount.amount
                    }!!,
                    clientId = proposalId,
                    previousFailedTransactionId = previousFailedTransactionId,
                    previousFailedClientId = previousFailedProposalId,
                ),
                cardreaderSelection = CardreaderPayments.CardreaderSelection.AllCardreaders,
            )
        },
        key = TMN_PAYMENT_INTERACTION_WORKER_KEY
    ) { tmnPaymentInteraction ->
        action("on-tmn-payment-interaction-started") {
            // Success moves to InTmnPayment, which stores only the interaction, the proposal id
            // and the response. The previous-failure ids are not carried forward.
            if (tmnPaymentInteraction != null) {
                state =
                    EmoneyWorkflowState.InTmnPayment(
                        tmnPaymentInteraction,
                        proposalId,
                        paymentProposalResponse,
                    )
            } else {
                // A reader that never became ready is always reported as NotConnected, whatever
                // readiness it actually had.
                setOutput(
                    EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(
                        Readiness.NotReady.NotConnected
                    )
                )
            }
        }
    }

    /**
     * Calls the payment service once per Starting visit for payments. The result decides between
     * ProcessingProposal and a failure output.
     */
    private fun RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>.createPaymentProposal(
        renderProps: EmoneyWorkflowProps.EmoneyPaymentProcessingProps,
        brandId: TmnBrandId,
        additionalAuthRequestDetails: Any?,
    ) = runningWorker(
        worker = Worker.from {
            // Turns the props and brand into request parameters. The extra auth details are passed
            // through untouched.
            val params = renderProps.toCreatePaymentProposalParameters(brandId)
            paymentServiceClient.createPaymentProposal(
                params = params,
                additionalDetails = additionalAuthRequestDetails,
            )
        },
        key = CREATE_PAYMENT_PROPOSAL_WORKER_KEY,
    ) { result ->
        action("on-create-payment-proposal-result") {
            // Failure ids are read from Starting. If the state has already changed, they become
            // null.
            val currentState = state as? EmoneyWorkflowState.Starting
            when (result) {
                is CreatePaymentProposalResult.SuccessfulPaymentProposal -> {
                    // A successful response can still lack a proposal id, and without one the
                    // reader interaction cannot be started.
                    val proposalId = result.paymentProposal.proposal_id
                    if (proposalId != null) {
                        state =
                            EmoneyWorkflowState.ProcessingProposal(
                                proposalId,
                                result.paymentProposalResponse,
                                currentState?.previousFailedTransactionId,
                                currentState?.previousFailedProposalId,
                            )
                    } else {
                        // A missing id is reported as an SDK internal error with no detail
                        // entries.
                        setOutput(
                            EmoneyWorkflowOutput.PaymentProcessingFailure(
                                CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(emptyList())
                            )
                        )
                    }
                }
                is CreatePaymentProposalResult.PaymentProposalFailure -> {
                    // Server failures are passed up unchanged.
                    setOutput(EmoneyWorkflowOutput.PaymentProcessingFailure(result))
                }
            }
        }
    }

    /**
     * Each request type maps one-to-one onto a reader payment type. The when is exhaustive, so a
     * new enum value will not compile until it is mapped here.
     */
    private fun EmoneyRequestType.tmnPaymentType(): TmnPaymentInteractionRequest.TmnPaymentType {
        return when (this) {
            EmoneyRequestType.CHECK_BALANCE -> TmnPaymentInteractionRequest.TmnPaymentType.CheckBalance
            EmoneyRequestType.PAYMENT_PROCESSING -> TmnPaymentInteractionRequest.TmnPaymentType.Payment
        }
    }

    // Listen for TMN interaction events that need handling at this level.
    private fun setupTmnReaderMessageListener(
        context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
        tmnPaymentInteraction: TmnPaymentInteraction,
    ) {
        // The event stream is turned into a Flowable with BUFFER, so events are queued rather than
        // dropped while the handler is busy, and then wrapped as a worker.
        context.runningWorker(
            worker = tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
            key = TMN_PAYMENT_EVENTS_WORKER_KEY,
        ) { message ->
            when {
                message is InteractionEvent.FatalError.ErrorStartingInteraction -> {
                    action("ErrorStartingInteraction_waitForReaderToConnect") {
                        // The failed interaction request is cancelled before the state changes,
                        // whichever state branch follows.
                        tmnPaymentInteraction.sendAction(TmnPaymentInteractionAction.CancelTmnPaymentRequest)
                        // The current state is read inside the action, not when the event arrived,
                        // because the state may have moved since then.
                        when (val currentState = this.state) {
                            is EmoneyWorkflowState.InTmnPayment -> {
                                // Coming from InTmnPayment, only the proposal and the reason are
                                // kept, since that state holds no previous-failure ids.
                                state =
                                    EmoneyWorkflowState.WaitingForReaderToReconnect(
                                        proposalId = currentState.proposalId,
                                        paymentProposalResponse = currentState.paymentProposalResponse,
                                        reason = message.reason,
                                    )
                            }
                            is EmoneyWorkflowState.ProcessingProposal -> {
                                // Coming from ProcessingProposal, the previous-failure ids are
                                // kept as well, so the reconnect path keeps linking to the earlier
                                // failed attempt.
                                state =
                                    EmoneyWorkflowState.WaitingForReaderToReconnect(
                                        proposalId = currentState.proposalId,
                                        paymentProposalResponse = currentState.paymentProposalResponse,
                                        reason = message.reason,
                                        previousFailedTransactionId = currentState.previousFailedTransactionId,
                                        previousFailedProposalId = currentState.previousFailedProposalId,
                                    )
                            }
                            else -> {
                                // Any other state only logs. The cancel above has still been sent.
                                logcat(TAG) {
                                    "ErrorStartingInteraction received in unexpected state: $currentState"
                                }
                            }
                        }
                    }
                }

                message is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
                    // Reader loss is passed up at once with the event's reason. The state does not
                    // change, so the parent decides whether to tear this workflow down.
                    action("on-reader-became-unavailable") {
                        setOutput(
                            EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(message.reason)
                        )
                    }
                }

                else -> {
                    // handled in the TMN workflow
                    logcat(TAG) { "TMN message: $message handled in TMN workflow" }
                    WorkflowAction.noAction()
                }
            }
        }
    }

    /**
     * Keeps a TmnPaymentCancelWorker active for the current interaction. Its stop, not any output,
     * is what cancels the reader interaction.
     */
    private fun setupTmnPaymentTeardownWorker(
        context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
        tmnPaymentInteraction: TmnPaymentInteraction
    ) = context.runningWorker(
        worker = TmnPaymentCancelWorker(tmnPaymentInteraction),
        key = TMN_PAYMENT_CANCEL_WORKER_KEY
    )

    /**
     * The worker keys only need to be unique within one render. Reusing a key across states, as
     * the interaction key is used in Starting and ProcessingProposal, is fine because those states
     * never render together.
     */
    companion object {
        // Log tag, also used by TmnPaymentCancelWorker.
        private const val TAG = "RealEmoneyWorkflow"
        const val CREATE_PAYMENT_PROPOSAL_WORKER_KEY = "create-payment-proposal"
        const val TMN_PAYMENT_INTERACTION_WORKER_KEY = "start-tmn-interaction"
        const val TMN_PAYMENT_EVENTS_WORKER_KEY = "start-tmn-events"
        const val WAIT_FOR_READER_TO_CONNECT_WORKER_KEY = "wait-for-tmn-reader-to-connect"
        const val TMN_PAYMENT_CANCEL_WORKER_KEY = "cancel-worker"
        const val READER_RECONNECT_TIMEOUT_WORKER_KEY = "reader-reconnect-timeout"

        // How long to wait for the reader to reconnect before giving up.
        private const val READER_RECONNECT_TIMEOUT_MS = 5000L
        // Short timeout for the initial reader-readiness check before starting a TMN interaction.
        // If the reader is not ready in this window, the interaction is aborted.
        private const val READER_READY_TIMEOUT_MS = 5000L
        // 0 amount for check balance
        private const val DEFAULT_CHECK_BALANCE_AMOUNT = 0L
    }

    /**
     * Does nothing while it runs. Its only effect is in onStopped, which fires when a render stops
     * requesting it or the workflow is torn down.
     */
    class TmnPaymentCancelWorker(val tmnPaymentInteraction: TmnPaymentInteraction) :
        LifecycleWorker() {
        /**
         * Sends Cancel with its own request id, so this cancel can be told apart from the
         * check-balance cancel.
         */
        override fun onStopped() {
            logcat(TAG) { "Cancelling TmnPaymentInteraction due to teardown of RealEmoneyWorkflow" }
            tmnPaymentInteraction.sendAction(
                InteractionAction.Cancel(requestId = "RealEmoneyWorkflow.TmnPaymentCancelWorker.stopped")
            )
        }

        /**
         * Equal when it wraps the same interaction, so re-renders keep the running worker and do
         * not cancel. A new interaction stops the old worker, which cancels the old interaction,
         * and starts a new one.
         */
        override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
            return otherWorker is TmnPaymentCancelWorker &&
                    otherWorker.tmnPaymentInteraction == tmnPaymentInteraction
        }
    }
}
