package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Tender
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderAlreadyCompleted
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderTotalMismatch
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderVersionBehindLatest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.PaymentEngineRenderEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.CanceledAfterOrderAlreadyCompleted
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.CanceledAfterOrderTotalMismatch
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledWhilePaymentIsPending
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.services.payment.PaymentService
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One instance is shared for the lifetime of the logged-in scope.
 */
@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealPaymentEngine @Inject constructor(
    private val cardreaderPayments: CardreaderPayments,
    private val backgroundObserver: ApplicationStateObserver,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val features: Features,
    private val actionFactory: PaymentEngineActionFactory,
    private val emoneyWorkflow: EmoneyWorkflow,
    private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
    private val hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
    @Main private val mainScheduler: Scheduler,
    cardreaders: Cardreaders,
    requestFactory: CreatePaymentRequestFactory,
    qrCodeWorkflow: QrCodeWorkflow,
    private val cardConverter: CardConverter,
    ecrFeatureNativeInterface: EcrFeatureNativeInterface,
    hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
    private val base64Encoder: Base64Encoder,
    paymentService: PaymentService,
    private val cameraAvailabilityProvider: CameraAvailabilityProvider,
    private val featureFlagsClient: FeatureFlagsClient,
    private val metronLogger: MetronLogger
) : PaymentEngine, StatefulWorkflow<PaymentEngineProperties, PaymentEngineState,
    @JvmSuppressWildcards PaymentEngineOutput, PaymentEngineRendering>() {
    /**
     * Returning null means no state is saved, so after the process is recreated the engine starts
     * from its initial state.
     */
    override fun snapshotState(state: PaymentEngineState): Snapshot? = null

    private fun handleCreatePaymentProposalFailure(
        result: CreatePaymentProposalResult.PaymentProposalFailure
    ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
        return when (result) {
            is CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError -> {
                // Authentication failures are treated as an expired session and cannot be retried
                // from here.
                actionFactory.showFatalError(
                    ServerFatalErrorReason.SessionExpired
                )
            }

            is CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError -> {
                // Only the first reported error is shown. An empty error list still produces an
                // invalid-request error, with no detail.
                if (result.errors.isEmpty()) {
                    actionFactory.showFatalError(
                        InvalidRequestError(null)
                    )
                } else {
                    actionFactory.showFatalError(
                        InvalidRequestError(result.errors.first())
                    )
                }
            }

            is CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError -> {
                // Same handling as internal errors: the first error if present, otherwise none.
                if (result.errors.isEmpty()) {
                    actionFactory.showFatalError(
                        InvalidRequestError(null)
                    )
                } else {
                    actionFactory.showFatalError(
                        InvalidRequestError(result.errors.first())
                    )
                }
            }

            is CreatePaymentProposalResult.PaymentProposalFailure.NetworkError -> {
                // Network failures can be retried. No extra payload accompanies the reason.
                actionFactory.showRetryableNetworkError(
                    RetryableNetworkErrorReason.NetworkError,
                    null
                )
            }

            is CreatePaymentProposalResult.PaymentProposalFailure.ServerError -> {
                // Server failures are also retryable, unlike bad requests, which are fatal.
                actionFactory.showRetryableNetworkError(
                    RetryableNetworkErrorReason.ServerError,
                    null
                )
            }
        }
    }

    private fun logState(
        context: RenderContext,
        state: PaymentEngineState
    ) {
        // The key changes with the state's hash code, so the render event is logged once per
        // distinct state rather than on every render. States with equal hash codes are not logged
        // again while that key stays active.
        context.runningSideEffect("log-render-state@${state.hashCode()}") {
            analytics.logEvent(
                PaymentEngineRenderEvent(
                    state.toLogString()
                )
            )
        }
    }

    private fun getCardEntryMethods(): Flow<Set<Tender.CardDetails.EntryMethod>> {
        // Each readiness emission is turned into the full set of card entry methods that are
        // currently usable.
        return cardreaderPayments.readerReadinessStates.map { readiness -> readiness.toEntryMethods() }
    }

    /**
     * With no auth response, only the error reason decides the cancel reason.
     */
    private fun FatalErrorReason.toCancelledReason(
        authResponse: AuthResponse? = null
    ): CanceledReason {
        // A pending asynchronous payment takes precedence over the error reason, so cancelling
        // then reports the auth response rather than the fatal error.
        return if (authResponse is SuccessAuthResponse && authResponse.payment.isAsyncTransaction) {
            UserCanceledWhilePaymentIsPending(authResponse)
        } else {
            // An order whose version is behind the latest is reported to the caller the same way
            // as a total mismatch.
            when (this) {
                is InvalidRequestError -> {
                    // A missing error or detail yields an empty message rather than null.
                    val message =
                        error?.detail.orEmpty()
                    UserCanceledAfterInvalidParamsError(message)
                }

                is OrderTotalMismatch -> CanceledAfterOrderTotalMismatch

                is OrderVersionBehindLatest -> CanceledAfterOrderTotalMismatch

                is OrderAlreadyCompleted -> CanceledAfterOrderAlreadyCompleted

                else -> UserCanceledAfterFatalError(this)
            }
        }
    }

    // Lightning wallet and trusted partner payments may still be pending when the user cancels.
    private val Payment.isAsyncTransaction: Boolean
        get() = when (source_type) {
            "WALLET" -> {
                // A wallet payment with no wallet details is not treated as pending.
                wallet_details?.brand == "LIGHTNING"
            }

            "TRUSTED_PARTNER" -> true

            else -> false
        }

    companion object
}
