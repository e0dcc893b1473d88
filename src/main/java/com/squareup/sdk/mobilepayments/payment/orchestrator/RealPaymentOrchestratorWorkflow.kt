/*
 * Runs one payment by picking a child workflow for the current state and turning that child's
 * outputs into this workflow's outputs. initialState asks the processing decider whether the
 * payment may go offline, starts the user-journey metric with the matching variant, and builds the
 * engine properties. render shows the payment UI in RenderingPaymentEngine; when the engine emits
 * an offline payload, it switches to StoringPaymentOffline and renders the store-offline child. A
 * FatalError state shows a failure screen instead. Along the way, engine results feed the network
 * health monitor, so server contact and network failures are recorded before the parent gets a
 * finished, canceled or NFC-timeout output.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.container.inversion.MarketStack
import com.squareup.dagger.LoggedInScope
import com.squareup.location.LocationProvider
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType.NETWORK_ERROR
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType.SERVER_ERROR
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineProps
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

/**
 * Contextually-aware workflow that orchestrates between Payment UI, process payment, & store payment offline.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentOrchestratorWorkflow>())
@SingleIn(LoggedInScope::class)
internal class RealPaymentOrchestratorWorkflow @Inject constructor(
    private val paymentUiWorkflow: PaymentUiWorkflow,
    private val storePaymentOfflineWorkflow: StorePaymentOfflineWorkflow,
    private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
    private val offlineUiHelper: OfflineUiHelper,
    private val locationProvider: LocationProvider,
    private val cardreaders: Cardreaders,
    private val processingDecider: RealProcessingDecider,
    private val paymentUserJourney: MpsdkPaymentUserJourney
) : StatefulWorkflow<
    PaymentOrchestratorProperties,
    PaymentOrchestratorState,
    PaymentOrchestratorOutput,
    MarketStack<MobilePaymentsSdkScreen, *>>(),
    PaymentOrchestratorWorkflow {

    /**
     * Builds the starting state only from props, because snapshotState saves nothing and the
     * snapshot argument is never read.
     */
    override fun initialState(
        props: PaymentOrchestratorProperties,
        snapshot: Snapshot?
    ): PaymentOrchestratorState {
        return when (props) {
            is PaymentOrchestratorCompleteProperties -> {
                // Completing an existing payment always counts as online, so the engine gets
                // processOffline false and recordPayment false, with no attempt id.
                paymentUserJourney.start(MpsdkPayment.Variant.ONLINE)
                PaymentOrchestratorState.RenderingPaymentEngine(
                    PaymentEngineProperties.CompletePaymentProperties(
                        paymentId = props.clientTrackingId,
                        serverPaymentId = props.paymentId,
                        buyerLocale = props.buyerLocale,
                        processOffline = false,
                        paymentAttemptId = null,
                        recordPayment = false
                    )
                )
            }
            is PaymentOrchestratorCreateProperties -> {
                val processingMode = props.apiParameters.processingMode
                val amount = props.apiParameters.amountMoney.amount
                // The decision depends on the requested processing mode and the amount;
                // wouldProcessOffline turns it into the single flag used for the journey variant,
                // the surcharge choice and ECR.
                val decision = processingDecider.howToProcessPayment(processingMode, amount)
                val processOffline = decision.wouldProcessOffline()
                paymentUserJourney.start(
                    if (processOffline) {
                        MpsdkPayment.Variant.OFFLINE
                    } else {
                        MpsdkPayment.Variant.ONLINE
                    }
                )

                // Surcharge details are left out when the payment may be processed offline.
                val initialCardSurchargeDetails =
                    if (processOffline) null else props.proposedCardSurchargeDetails

                // The engine properties are built even when the decision is a fatal error, because
                // the FatalError state carries them to the failure screen and to the cancel
                // output's processOffline flag.
                val state = PaymentOrchestratorState.RenderingPaymentEngine(
                    PaymentEngineProperties.CreatePaymentProperties(
                        paymentParameters = props.apiParameters.toInternalPaymentParameters(
                            initialCardSurchargeDetails,
                        ),
                        attribution = props.attribution,
                        buyerLocale = props.buyerLocale,
                        processOffline = processOffline,
                        thirdPartyParameters = PaymentEngineProperties.ThirdPartyParameters(
                            shouldUseEcr(processOffline)
                        ),
                        location = locationProvider.getLocation(),
                        idempotencyKeyProvider = props.idempotencyKeyProvider,
                        paymentAttemptId = props.apiParameters.paymentAttemptId
                    )
                )
                // The journey has already started by this point, so a fatal decision still records
                // a journey with the chosen variant before the failure screen is shown.
                if (decision is ProcessingDecider.ProcessingDecision.FatalError) {
                    return PaymentOrchestratorState.FatalError(
                        decision.fatalErrorReason,
                        state.engineProps
                    )
                }
                return state
            }
        }
    }

    /**
     * Each state maps to exactly one child or screen, and every output is set from inside an
     * action, so the parent sees at most one result per action.
     */
    override fun render(
        renderProps: PaymentOrchestratorProperties,
        renderState: PaymentOrchestratorState,
        context: RenderContext<
            PaymentOrchestratorProperties, PaymentOrchestratorState, PaymentOrchestratorOutput>
    ): MarketStack<MobilePaymentsSdkScreen, *> {
        // The action name includes the engine output's simple class name, so logs show which
        // result arrived.
        return when (renderState) {
            is PaymentOrchestratorState.RenderingPaymentEngine -> context.renderChild(
                paymentUiWorkflow,
                renderState.engineProps,
                PAYMENT_UI_KEY
            ) { output ->
                action("RealPaymentOrchestrator Action. PaymentEngine output: ${output::class.java.simpleName}") {
                    when (output) {
                        is PaymentEngineOutput.Result.PaymentPayload -> {
                            // A payload means the engine collected card data to store instead of
                            // sending it; the cast requires the engine to have been started with
                            // create properties, which initialState only uses for
                            // PaymentOrchestratorCreateProperties.
                            state = PaymentOrchestratorState.StoringPaymentOffline(
                                payload = output,
                                engineProps = state.engineProps as PaymentEngineProperties.CreatePaymentProperties,
                            )
                        }
                        is PaymentEngineOutput.Result.FinishedOnlinePayment -> {
                            // Since a server response was received, we confirm the observation of a healthy server states.
                            networkAndSystemHealthMonitor.observedOnline200FromServer()
                            // The server's payment inside the auth response is converted to the
                            // SDK payment type before it reaches the parent.
                            setOutput(
                                PaymentResult.PaymentFinished(
                                    payment = output.authResponse.payment.toMpsdkPayment()
                                )
                            )
                        }

                        is PaymentEngineOutput.Result.Canceled -> {
                            val canceledReason = output.reason
                            // Only a user cancel after a retryable network or server error starts
                            // a connectivity check; any other cancel reason or non-network
                            // retryable error skips straight to the output.
                            if (canceledReason is CanceledReason.UserCanceledAfterRetryableError) {
                                (canceledReason.error as? RetryableNetworkErrorReason)?.let {
                                    // Monitor the network state when user acknowledges the network failure.
                                    when (it) {
                                        is RetryableNetworkErrorReason.NetworkError -> {
                                            // The engine's two network error kinds map one to one
                                            // onto the health monitor's NETWORK_ERROR and
                                            // SERVER_ERROR types.
                                            networkAndSystemHealthMonitor.forcePaymentConnectivityCheck(
                                                NETWORK_ERROR
                                            )
                                        }
                                        is RetryableNetworkErrorReason.ServerError -> {
                                            networkAndSystemHealthMonitor.forcePaymentConnectivityCheck(
                                                SERVER_ERROR
                                            )
                                        }
                                    }
                                }
                            }
                            // processOffline comes from the engine properties in the current
                            // state, so a cancel from an online-decided payment reports false even
                            // if the device later went offline.
                            val processOffline = state.engineProps.processOffline
                            val errors = output.errors
                            val failedPayment = output.failedPayment?.toMpsdkPayment()
                            setOutput(
                                PaymentResult.PaymentCanceled(
                                    canceledReason,
                                    processOffline,
                                    errors,
                                    failedPayment
                                )
                            )
                        }

                        is PaymentEngineOutput.Event.FatalError -> {
                            // A server fatal error still proves the server answered, so it counts
                            // as healthy contact; other fatal reasons are ignored here, and no
                            // output is set, so the engine child stays rendered.
                            if (output.reason is FatalErrorReason.ServerFatalErrorReason) {
                                // we count a fatal error as reaching the server
                                networkAndSystemHealthMonitor.observedOnline200FromServer()
                            }
                        }
                        is PaymentEngineOutput.Event.NfcTimeout -> {
                            // The timeout passes on both flags from the engine, so the parent can
                            // tell a card-not-present flow and offline mode apart.
                            setOutput(
                                PaymentOrchestratorOutput.NfcTimeout(
                                    output.inCardNotPresentFlow,
                                    output.offlineMode
                                )
                            )
                        }
                    }
                }
            }
            is PaymentOrchestratorState.StoringPaymentOffline -> context.renderChild(
                storePaymentOfflineWorkflow,
                StorePaymentOfflineProps(
                    renderState.payload,
                    renderState.engineProps
                ),
                STORE_PAYMENT_OFFLINE_KEY
            ) { output ->
                action("on-store-payment-offline-output") {
                    // The store-offline child gets the original payload and create properties, so
                    // the stored payment matches what the engine collected.
                    when (output) {
                        is StorePaymentOfflineOutput.OfflinePaymentStored -> {
                            setOutput(PaymentResult.PaymentFinished(output.payment))
                        }
                        is StorePaymentOfflineOutput.OfflinePaymentCanceled -> {
                            // Cancels from this path always report processOffline true, because
                            // the state is only reached after an offline payload; errors and
                            // failed payment are left at their defaults.
                            setOutput(PaymentResult.PaymentCanceled(output.reason, true))
                        }
                        is StorePaymentOfflineOutput.OfflinePaymentFatalError -> {
                            // No output for a fatal error.
                        }
                    }
                }
            }
            is PaymentOrchestratorState.FatalError -> {
                val reason = renderState.fatalErrorReason
                // The failure screen only emits its cancel handler's output; nothing else leaves
                // this state, so the payment ends only when the user dismisses the screen.
                offlineUiHelper.createFailureMarketStack(
                    renderState.engineProps,
                    reason,
                    context.eventHandler("on-cancel-fatal-error") {
                        // The fatal reason is wrapped as UserCanceledAfterFatalError, so the
                        // parent sees a cancel rather than a separate fatal-error output.
                        setOutput(
                            PaymentResult.PaymentCanceled(
                                PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError(
                                    reason
                                ),
                                state.engineProps.processOffline
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Nothing is saved, so a restored workflow always calls initialState again with fresh props.
     */
    override fun snapshotState(state: PaymentOrchestratorState): Snapshot? = null

    /**
     * Decides whether the engine's third-party parameters turn on ECR; offline payments always get
     * false.
     */
    private fun shouldUseEcr(processOffline: Boolean): Boolean {
        if (processOffline) {
            return false
        }

        // True only when exactly one cardreader is known and it is the embedded reader, connected
        // and ready for EMV tap; with zero or two readers singleOrNull gives null and the elvis
        // yields false.
        val builtInReaderReady = cardreaders
            .currentCardreadersState
            .allCardreaders
            .singleOrNull()
            ?.let { cardreader ->
                cardreader.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier &&
                    cardreader is Cardreader.Connected &&
                    cardreader.interactionReadiness.emvTapReady is Readiness.Ready
            }
            ?: false

        return builtInReaderReady
    }

    /**
     * Fixed keys for renderChild, so each child workflow keeps its identity across render passes.
     */
    companion object {

        const val PAYMENT_UI_KEY = "payment-ui-workflow"
        const val STORE_PAYMENT_OFFLINE_KEY = "store-payment-offline-key"
    }
}
