/*
 * Runs one card-present EMV refund as a workflow state machine that starts in Initializing, starts
 * an interaction with the card reader, and then turns each event of that interaction into an
 * action built by the action factory, which moves the state through card insertion, chip
 * authorization, PIN entry, application or account selection and finishing. On each render it
 * registers one kind of worker for the current state: start the interaction, wait for a ready
 * reader, wait after a swipe, or listen to interaction events. It then builds the screen rendering
 * from that state and the props. Reader readiness comes from
 * cardreaderPayments.readerReadinessStates, read either as its current value or as a stream
 * filtered for Online dip or tap readiness. No state is kept in snapshots.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.toCardInfo
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionEvent.FatalError.ErrorStartingInteraction
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.CardPresenceChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrKeyValidationFailed
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPinEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.AccountSelectionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.ApplicationSelectionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EcrPinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PinOnlyDataCollected
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.VasErrorResponse
import com.squareup.cdx.payment.PaymentInteractionEvent.SecureTouchPinDigitCountChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.SecureTouchPinStarted
import com.squareup.cdx.payment.PaymentInteractionEvent.VasResponse
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.CollectingRefundData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RemoveStaleDipAfterPreviousRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RetryableErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.StartingCardPresentRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.RemoveCard
import com.squareup.sdk.mobilepayments.refund.engine.RefundWorkflowLogEvent
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AccountSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.ApplicationSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.FinishingSwipePassthrough
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.PinEntry
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForCardAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReaderAfterSwipe
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow

import logcat.LogPriority
import logcat.logcat

/**
 * Bound as the EmvRefundWorkflow with one instance per logged-in scope; analytics receives state
 * and wrong-state logs, cardreaderPayments supplies reader readiness, and actionFactory builds
 * every state transition and every UI handler this class hands out.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, binding = binding<EmvRefundWorkflow>())
class RealEmvRefundWorkflow(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val cardreaderPayments: CardreaderPayments,
  private val actionFactory: EmvRefundActionFactory
) : StatefulWorkflow<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput, RefundEngineRendering>(),
    EmvRefundWorkflow {
    /**
     * Props and snapshot are both ignored; because snapshotState always returns null, every start
     * begins at Initializing, whose first render starts an interaction.
     */
    override fun initialState(
        props: EmvRefundWorkflowProps,
        snapshot: Snapshot?
    ): EmvRefundWorkflowState {
        return Initializing
    }

    /**
     * New props mean a new refund, so whatever state the old refund was in is replaced by either a
     * stale-dip wait or a fresh Initializing.
     */
    override fun onPropsChanged(
        old: EmvRefundWorkflowProps,
        new: EmvRefundWorkflowProps,
        state: EmvRefundWorkflowState
    ): EmvRefundWorkflowState {
        // Props are only expected to change once the previous refund reached Finishing; any other
        // state is reported to analytics by its log string, but the reset below still happens.
        if (state !is InRefund.Finishing) {
            analytics.logEvent(RefundWorkflowLogEvent.EmvRenderPropsChangedInWrongState(state.toLogString()))
        }
        // Takes a single synchronous reading of the readiness value rather than waiting on the
        // stream.
        val readerStateAtStart = cardreaderPayments.readerReadinessStates.value

        // A card still dipped from the last refund must be removed before a new interaction can
        // start. For example, if props change from refund A to refund B while A's card is still in
        // the reader, the state becomes WaitingForReader with A's parameters, rendered as
        // RemoveStaleDipAfterPreviousRefund. Any other readiness goes straight to Initializing.
        return if (readerStateAtStart.emvDipReady is Readiness.NotReady.StaleDippedCard) {
            WaitingForReader(
                reason = WaitingForReaderReason.StaleDipFromPreviousRefund(
                    previousRefundParameters = old.refundParameters
                )
            )
        } else Initializing
    }

    /**
     * Registers the worker for the current state, then returns a rendering. Actions from workers
     * and handlers change the state, which causes another render with a different worker set.
     */
    override fun render(
        renderProps: EmvRefundWorkflowProps,
        renderState: EmvRefundWorkflowState,
        context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>
    ): RefundEngineRendering {
        // Runs on every render, but the side effect it registers only fires once per distinct
        // state; see logState.
        context.logState(renderState)
        when (renderState) {
            // Only Initializing starts an interaction unconditionally; the waiting states start
            // one only when readiness allows it.
            Initializing -> context.initialize()
            is WaitingForReader -> context.waitForReadyReader()
            is WaitingForReaderAfterSwipe -> {
                // The swipe held in the state is needed by the worker's action once the reader
                // becomes ready again.
                context.waitForReaderReadyAfterSwipe(renderState)
                // Nothing else to do here; the screen for this state comes from
                // toRefundEngineRendering.
                noopHandledByRendering()
            }
            // Events of the active interaction are turned into actions by listenForEmvMessages.
            is InRefund -> {
                // All InRefund states, including finishing ones, share the single event listener,
                // so the interaction's events keep flowing while the sub-state changes.
                context.listenForEmvMessages(renderState)
                // As with the swipe wait, the rendering itself is produced after the when block.
                noopHandledByRendering()
            }
        }

        // Always built after the workers are registered, and it is the only return path for every
        // state.
        return context.toRefundEngineRendering(renderState, renderProps)
    }

    // The rendering for these states is built in toRefundEngineRendering.
    private fun noopHandledByRendering() = Unit

    /**
     * Nothing is persisted, so a restored workflow restarts the refund from Initializing.
     */
    override fun snapshotState(state: EmvRefundWorkflowState): Snapshot? = null

    /*
    Log out the rendering state to analytics in a side effect to avoid repeating logs
     */
    private fun RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.logState(
        state: EmvRefundWorkflowState
    ) = runningSideEffect(
        "$LOG_EMV_REFUND_WORKFLOW_STATE@${state.hashCode()}"
    ) {
        // The side-effect key embeds state.hashCode(), so re-rendering an equal state keeps the
        // same key and does not log again, while a new state produces a new key and one new log
        // event.
        analytics.logEvent(
            RefundWorkflowLogEvent.EmvRefundWorkflowRenderEvent(state.toLogString())
        )
    }

    /*
    Start an EMV interaction right away
     */
    private fun RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.initialize() {
        // flowOf(Unit) emits exactly once, so startEmvInteraction is applied a single time for
        // this key while the state remains Initializing.
        runningWorker(flowOf(Unit).asWorker(), START_EMV_INTERACTION_KEY) {
            actionFactory.startEmvInteraction()
        }
    }

    private fun RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.waitForReadyReader() {
        // Dip or tap readiness alone is enough; for example, dip NotReady with tap Online passes
        // the filter. Swipe readiness is not checked.
        val readerReady: Flow<InteractionReadiness> = cardreaderPayments.readerReadinessStates.filter {
            (it.emvDipReady is Readiness.Ready.Online || it.emvTapReady is Readiness.Ready.Online)
        }
        // The key is the same string as WAIT_FOR_READY_READER_KEY. Each readiness value that
        // passes the filter runs the handler, which logs and starts a new interaction.
        runningWorker(readerReady.asWorker(), "wait-for-ready-reader") {
            // The message lambda is only evaluated if logcat actually logs at DEBUG for this tag.
            log { "New reader connected, create interaction and wait for card inputs" }
            // The same action Initializing uses, so a recovered reader restarts the refund exactly
            // as a first start would.
            actionFactory.startEmvInteraction()
        }
    }

    private fun RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.waitForReaderReadyAfterSwipe(
        state: WaitingForReaderAfterSwipe
    ) {
        // The readiness test is identical to waitForReadyReader's; only the action taken
        // afterwards differs.
        val readerReady: Flow<InteractionReadiness> = cardreaderPayments.readerReadinessStates.filter {
            (it.emvDipReady is Readiness.Ready.Online || it.emvTapReady is Readiness.Ready.Online)
        }
        // The key is the same string as WAIT_FOR_READY_READER_AFTER_SWIPE_KEY, so it is kept apart
        // from the plain reader wait.
        runningWorker(
            readerReady.asWorker(),
            "wait-for-ready-reader-after-swipe"
        ) {
            // Reached only from WaitingForReaderAfterSwipe, which is entered after a swipe
            // passthrough's interaction has ended.
            log { "Reader ready after swipe cancellation, outputting to parent" }
            // Hands on the swipe saved in the state, so the swipe data outlives the canceled
            // interaction until a reader is usable again.
            actionFactory.handleReaderReadyAfterSwipe(state.swipe)
        }
    }

    /*
    Listen to the events of the interaction held by the [InRefund] state and map each one to an action.
     */
    private fun RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.listenForEmvMessages(
        state: InRefund
    ) {
        // The Rx event stream is converted with BUFFER backpressure, so events arriving faster
        // than actions are applied are queued instead of dropped. The fixed key keeps one listener
        // across all InRefund sub-states.
        runningWorker(
            state.emvPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
            LISTEN_FOR_EMV_MESSAGES_KEY
        ) { message ->
            log { "EMV message from reader: ${message.asLogString()}" }
            // The branch uses the state captured by the current render, so the same event can map
            // differently depending on the sub-state.
            when (state) {
                is InRefund.FinishingSwipePassthrough -> {
                    // Only the end of the interaction matters here; every other event is ignored.
                    when (message) {
                        is PaymentInteractionEvent.Result.PaymentCanceled,
                        is PaymentInteractionEvent.Result.PaymentInteractionTerminated,
                        is ReaderBecameUnavailable -> {
                            // Any of the three end-of-interaction events, whether cancel,
                            // termination or reader loss, is treated as the passthrough
                            // interaction having closed.
                            log { "EMV interaction canceled (${message::class.java.simpleName}), waiting for reader ready" }
                            // The saved swipe goes with the action so it can be used once the
                            // reader is ready after the cancellation.
                            actionFactory.handleSwipeCancellationComplete(state.swipe)
                        }
                        else -> {
                            // Other events may still arrive before the interaction ends, but they
                            // have no meaning once the swipe has been captured.
                            log { "FinishingSwipePassthrough: Ignoring event ${message::class.java.simpleName}" }
                            // Leaves the state unchanged, so the listener keeps waiting for an
                            // ending event.
                            WorkflowAction.noAction()
                        }
                    }
                }

                else -> {
                    // Each event type is mapped once; errors and reader loss both lead back to
                    // waiting for a reader, carrying the reader's reason.
                    when (message) {
                        is ErrorStartingInteraction ->
                            actionFactory.waitForReadyReader(message.reason)
                        is CardPresenceChanged -> {
                            // Only an inserted card starts the refund.
                            if (message.present) {
                                // Only the transition to present triggers authorization; a removal
                                // event with present false changes nothing.
                                log { "Card inserted, starting refund" }
                                // Moves to chip authorization; later EmvAuthRequest or Result
                                // events complete it.
                                actionFactory.authorizeChipCard()
                            } else {
                                noAction()
                            }
                        }
                        is EmvAuthRequest -> {
                            // ECR readers first need their PAN extracted; the encrypted PAN
                            // arrives later as EcrPanEncrypted and is handled by handleEcrPanData.
                            if (message.cardreaderType == CardreaderType.ECR) {
                                // The request is passed whole so its data is still available after
                                // the PAN arrives.
                                actionFactory.extractEcrPan(message)
                            } else {
                                // For other readers, the authorization request already has what
                                // the refund needs, so it is stored and the refund moves to
                                // finishing.
                                actionFactory.saveAuthRequestAndFinish(message)
                            }
                        }
                        is Result.PaymentApprovedByCard ->
                            actionFactory.handlePaymentApprovedByCard(message)
                        is Result.PaymentCanceled ->
                            actionFactory.handlePaymentCanceled()
                        is CardActionRequired -> {
                            // Tap requests from ECR readers are ignored.
                            if (message.cardAction == PaymentFeatureOutput.CardAction.RequestTap &&
                                message.cardreaderType == CardreaderType.ECR
                            ) {
                                // The request is dropped so that ECR readers never show a tap
                                // prompt.
                                noAction()
                            } else {
                                // Tap requests from non-ECR readers and every other card action go
                                // here and become a WaitingForCardAction state, rendered as a
                                // retryable error.
                                actionFactory.handleCardActionRequired(message.cardAction)
                            }
                        }
                        is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader ->
                            TODO("Handle technical fallback with no reader connected")
                        is Result.PaymentInteractionTerminated ->
                            actionFactory.handlePaymentTerminated(message.terminatedReason, message.cardAction)
                        is ReaderBecameUnavailable -> actionFactory.waitForReadyReader(message.reason)
                        is PinRequest -> actionFactory.askToEnterPin(message)
                        is ApplicationSelectionRequired -> actionFactory.askToSelectApplication(message.applications)
                        is AccountSelectionRequired -> actionFactory.askToSelectAccountOrSelectAccountAutomatically(
                            message.accountTypes
                        )
                        is Result.PaymentCompletedBySuccessfulSwipe ->
                            actionFactory.handleSwipeTerminalEvent(message.successfulSwipe)
                        is PaymentInteractionEvent.Request.SwipePassthrough ->
                            actionFactory.handleSwipeRequestEvent(message.successfulSwipe)

                        is VasResponse,
                        is VasErrorResponse -> {
                            /**
                             * This is a no-op because Refund does not support VAS currently.
                             */
                            log { "Ignoring VAS response, VAS refunds are not supported" }
                            // Also keeps the state unchanged, so the refund continues without the
                            // VAS data.
                            noAction()
                        }

                        is SecureTouchPinStarted,
                        is SecureTouchPinDigitCountChanged -> {
                            // PIN progress on a secure-touch reader needs no state change, because
                            // the reader handles that entry itself.
                            noAction()
                        }
                        is EcrKeyValidationFailed ->
                            actionFactory.requestSecureSessionAndOutputFatalError()
                        is EcrPanEncrypted ->
                            actionFactory.handleEcrPanData(message)
                        is EcrPinEncrypted,
                        is EcrPinRequest -> TODO("CKOUT-3610: Handle ECR PIN")
                        is PinOnlyDataCollected -> noAction()
                    }
                }
            }
        }
    }

    /*
    Map the current state to the rendering shown for it
     */
    private fun RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.toRefundEngineRendering(
        state: EmvRefundWorkflowState,
        renderProps: EmvRefundWorkflowProps
    ): RefundEngineRendering {
        // The current props' parameters are used for every rendering except the stale-dip prompt,
        // which shows the previous refund's parameters.
        val currentRefundParameters = renderProps.refundParameters
        // Each state picks its cancel reason: selection and PIN screens report their own reason,
        // and all others report UserCanceled. WaitingForReader shows a remove-card error only for
        // a stale dip or an in-payment reader. Other not-ready reasons and NFC timeouts show the
        // starting screen again. Every finishing or authorizing state shows CollectingRefundData.
        return when (state) {
            // The readiness passed in is read at render time, so the screen reflects the reader's
            // state as of this render.
            Initializing -> StartingCardPresentRefund(
                currentRefundParameters,
                actionFactory.cancelHandler(this, UserCanceled),
                cardreaderPayments.readerReadinessStates.value
            )
            is WaitingForReader -> when (state.reason) {
                is WaitingForReaderReason.ReaderNotReady ->
                    when (state.reason.notReady) {
                        is Readiness.NotReady.StaleDippedCard,
                        is Readiness.NotReady.InPayment -> RetryableErrorRendering(
                            currentRefundParameters,
                            RemoveCard,
                            actionFactory.cancelHandler(this, UserCanceled)
                        )
                        else -> StartingCardPresentRefund(
                            currentRefundParameters,
                            actionFactory.cancelHandler(this, UserCanceled),
                            cardreaderPayments.readerReadinessStates.value
                        )
                    }
                is WaitingForReaderReason.NfcTimedOut ->
                    StartingCardPresentRefund(
                        currentRefundParameters,
                        actionFactory.cancelHandler(this, UserCanceled),
                        cardreaderPayments.readerReadinessStates.value
                    )
                is WaitingForReaderReason.StaleDipFromPreviousRefund ->
                    RemoveStaleDipAfterPreviousRefund(
                        state.reason.previousRefundParameters,
                        actionFactory.cancelHandler(this, UserCanceled)
                    )
            }
            is WaitingForDipOrTap ->
                StartingCardPresentRefund(
                    currentRefundParameters,
                    actionFactory.cancelHandler(this, UserCanceled),
                    cardreaderPayments.readerReadinessStates.value
                )
            is WaitingForEncryptedEcrPan,
            is AuthorizingWithChipCard -> CollectingRefundData(currentRefundParameters)
            is WaitingForCardAction -> RetryableErrorRendering(
                currentRefundParameters,
                state.reason,
                actionFactory.cancelHandler(this, UserCanceled)
            )
            is ApplicationSelection -> ApplicationSelectionInProgress(
                applications = state.applications.map { it.label },
                cancelHandler = actionFactory.cancelHandler(this, ApplicationSelectionCanceled),
                selectionHandler = actionFactory.applicationSelectedHandler(this)
            )
            is AccountSelection -> AccountSelectionInProgress(
                accounts = state.accounts.map { it.toAccountType() },
                cancelHandler = actionFactory.cancelHandler(this, AccountSelectionCanceled),
                selectionHandler = actionFactory.accountSelectedHandler(this)
            )
            is PinEntry -> RefundPinEntryInProgress(
                cardInfo = state.cardDescription.toCardInfo(),
                cancelHandler = actionFactory.cancelHandler(this, PinEntryCanceled),
                clearHandler = actionFactory.pinClearedHandler(this),
                digitHandler = actionFactory.pinDigitSelectedHandler(this),
                submitHandler = actionFactory.pinSubmittedHandler(this),
                skipHandler = actionFactory.pinSkippedHandler(this),
                canSkipPinEntry = state.canSkip,
                finalPinAttempt = state.finalPinAttempt,
                isRetry = state.isRetry
            )
            is Finishing,
            is FinishingSwipePassthrough,
            is WaitingForReaderAfterSwipe -> CollectingRefundData(currentRefundParameters)
        }
    }

    /**
     * Being inline with a lambda argument, the string is only built when logcat decides to log it
     * at DEBUG under this tag.
     */
    internal inline fun log(message: () -> String) {
        logcat(tag = "EmvRefundWorkflow", priority = LogPriority.DEBUG) { message() }
    }

    /**
     * Keys identify workers and side effects inside RenderContext. Reusing a key across renders
     * keeps the same worker rather than starting a second one.
     */
    companion object {
        /**
         * Key of the single-emission worker that starts the interaction from Initializing.
         */
        const val START_EMV_INTERACTION_KEY = "start-emv-interaction"

        /**
         * Matches the literal key used in waitForReadyReader.
         */
        const val WAIT_FOR_READY_READER_KEY = "wait-for-ready-reader"

        /**
         * Matches the literal key used in waitForReaderReadyAfterSwipe.
         */
        const val WAIT_FOR_READY_READER_AFTER_SWIPE_KEY = "wait-for-ready-reader-after-swipe"

        /**
         * Key of the one event listener shared by all InRefund states.
         */
        const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages"

        /**
         * Prefix of the logging side-effect key; the state's hashCode is appended to it, so each
         * distinct state logs once.
         */
        private const val LOG_EMV_REFUND_WORKFLOW_STATE = "log-emv-refund-workflow-render-state"
    }
}
