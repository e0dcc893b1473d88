package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineChildWorkflows
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.rx2.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * One instance is bound as PaymentEngine for the whole logged-in scope.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
@SingleIn(LoggedInScope::class)
internal class RealPaymentEngine @Inject constructor(
    private val cardreaderPayments: CardreaderPayments,
    private val actionFactory: PaymentEngineActionFactory,
    private val emoneyWorkflow: EmoneyWorkflow,
    private val mainScheduler: Scheduler,
    private val childWorkflows: PaymentEngineChildWorkflows,
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>(),
    PaymentEngine {

    private fun renderEmoneyWorkflow(
        context: RenderContext,
        state: PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest,
        props: PaymentEngineProperties.CreatePaymentProperties,
    ): PaymentEngineRendering {
        // A balance check needs only the currency. Payment processing needs the full amount, the
        // proposal idempotency key and the original create-payment props.
        val emoneyProps = when (state.requestType) {
            EmoneyRequestType.CHECK_BALANCE -> {
                val currency = props.paymentParameters.amountMoney.currency
                EmoneyWorkflowProps.EmoneyCheckBalanceProps(
                    currency = currency,
                    brandId = state.brandId,
                    additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
                )
            }
            EmoneyRequestType.PAYMENT_PROCESSING -> {
                val amount = props.paymentParameters.amountMoney
                EmoneyWorkflowProps.EmoneyPaymentProcessingProps(
                    amount = amount,
                    brandId = state.brandId,
                    paymentProposalIdempotencyKey = state.paymentProposalIdempotencyKey,
                    createPaymentProperties = props,
                    additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
                )
            }
        }

        // The key is the child's class simple name, so it stays the same across renders and the
        // emoney child keeps its state while this engine state persists.
        return context.renderChild(
            child = emoneyWorkflow,
            props = emoneyProps,
            key = emoneyWorkflow::class.java.simpleName,
        ) { output ->
            when (output) {
                is EmoneyWorkflowOutput.CheckBalanceComplete -> actionFactory.completeCheckBalance()
                is EmoneyWorkflowOutput.CheckBalanceCancel -> actionFactory.cancelCheckBalance()
                is EmoneyWorkflowOutput.PaymentProcessingComplete -> actionFactory.finishSuccessfulEmoneyPayment(output.authResponse)
                is EmoneyWorkflowOutput.PaymentProcessingStarted -> actionFactory.sendProcessingOutputWithNoInfoForEmoney()
                is EmoneyWorkflowOutput.PaymentProcessingReaderCancel -> actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
                is EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError -> actionFactory.cancelPayment(
                    PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterRetryableError(
                        output.reason,
                        output.authResponse,
                    ),
                )
                is EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError -> actionFactory.cancelPayment(
                    PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterFatalError(
                        output.reason,
                        output.authResponse,
                    ),
                )
                is EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn -> actionFactory.showFatalError(
                    FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
                )
                is EmoneyWorkflowOutput.PaymentProcessingFailure -> handleCreatePaymentProposalFailure(output.failure)
                // Later proposals carry a newly generated key instead of reusing
                // state.paymentProposalIdempotencyKey.
                EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey -> actionFactory.generateNewPaymentProposalIdempotencyKey()
                is EmoneyWorkflowOutput.MiryoStateChanged -> actionFactory.updateEmoneyMiryoState(output.isInMiryo)
            }
        }
    }

    private fun renderQrScanWorkflow(
        context: RenderContext,
        state: PaymentEngineState.InPayment.Processing.ProcessingQrPayment,
        props: PaymentEngineProperties.CreatePaymentProperties,
    ): PaymentEngineRendering {
        // Payment parameters are built lazily by the child once QR data exists. No card reader is
        // involved, so cardReaderInfo is null.
        val qrScanProps = QrScanWorkflow.QrScanProps(
            amount = props.paymentParameters.amountMoney,
            type = state.type,
            paymentParametersCreator = { qrPaymentData ->
                CreatePaymentParameterFactory.toCreatePaymentParameters(
                    createPaymentProperties = props,
                    paymentSource = PaymentSourceData.QrScanSourceData(qrPaymentData),
                    cardreaderPayments = cardreaderPayments,
                    thirdPartyIdempotencyKey = state.thirdPartyIdempotencyKey,
                    cardReaderInfo = null,
                )
            },
            buyer = state.buyer,
            additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
        )
        // Every QR success or failure is reported as not eligible for EBT.
        return context.renderChild(
            child = childWorkflows.qrScan,
            props = qrScanProps,
            key = QrScanWorkflow::class.java.simpleName,
        ) { output ->
            when (output) {
                is QrScanWorkflow.QrScanOutput.PaymentFailure -> handleCreatePaymentFailure(output.failure, false)
                is QrScanWorkflow.QrScanOutput.Success -> actionFactory.handleSuccessfulPayment(output.authResponse, null, false)
                is QrScanWorkflow.QrScanOutput.Canceled -> actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
            }
        }
    }

    private fun renderAsyncTransactionWorkflow(
        context: RenderContext,
        state: PaymentEngineState.InPayment.Processing.ProcessingAsyncTransaction,
        props: PaymentEngineProperties.CreatePaymentProperties,
    ): PaymentEngineRendering {
        // Parameters are rebuilt on each render from the async payment type and the third-party
        // idempotency key held in state.
        val asyncTransactionProps = AsyncTransactionWorkflow.AsyncTransactionProps(
            paymentType = state.type,
            createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
                createPaymentProperties = props,
                paymentSource = PaymentSourceData.AsyncTransactionSourceData(AsyncTransactionData.toAsyncTransactionData(state.type)),
                cardreaderPayments = cardreaderPayments,
                thirdPartyIdempotencyKey = state.thirdPartyIdempotencyKey,
                cardReaderInfo = null,
            ),
            additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
        )
        // The key comes from the injected instance's runtime class rather than the declared
        // workflow type.
        return context.renderChild(
            child = childWorkflows.asyncTransactionWorkflow,
            props = asyncTransactionProps,
            key = childWorkflows.asyncTransactionWorkflow::class.java.simpleName,
        ) { output ->
            when (output) {
                is AsyncTransactionWorkflow.AsyncTransactionOutput.CreatePaymentFailure -> handleCreatePaymentFailure(
                    result = output.failure,
                    paymentIsEligibleForEbt = false,
                )
                is AsyncTransactionWorkflow.AsyncTransactionOutput.PaymentCreated -> actionFactory.handlePendingPaymentCreated(output.authResponse)
                is AsyncTransactionWorkflow.AsyncTransactionOutput.PaymentCompleted -> actionFactory.handleSuccessfulPayment(output.authResponse, null, false)
                is AsyncTransactionWorkflow.AsyncTransactionOutput.Canceled -> {
                    // The split-cancel callback runs only when the child reports a payment id and
                    // the caller supplied the callback. It fires before the engine's own cancel
                    // action is returned.
                    output.paymentId?.let { paymentId ->
                        props.firstPartyParameters?.cancelSplitAsyncTransactionOnExit?.invoke(paymentId)
                    }
                    actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
                }
                is AsyncTransactionWorkflow.AsyncTransactionOutput.FatalError -> actionFactory.showFatalError(
                    output.reason,
                    output.response,
                )
            }
        }
    }

    /**
     * Delays emitting the success result by the positive approvedScreenDelayMs of the props, or
     * 2 seconds by default, so the user can see the "Approved" screen.
     */
    private fun RenderContext.handleApproved(renderProps: PaymentEngineProperties) {
        // Props that are not CompletePaymentProperties yield null here, so they always get the
        // default delay.
        val approvedScreenDelayMs =
            (renderProps as? PaymentEngineProperties.CompletePaymentProperties)?.approvedScreenDelayMs

        // Only a positive value overrides the default. For example, 3500 gives 3500 ms, while
        // null, 0 or -5 all fall back to 2000 ms.
        val delayMs = if (approvedScreenDelayMs != null && approvedScreenDelayMs > 0) {
            approvedScreenDelayMs
        } else {
            2000L
        }
        // The fixed key keeps this as one worker across re-renders, so repeated renders in the
        // approved state neither restart the delay nor start a second timer.
        runningWorker(
            worker = Single.just(Unit)
                .delay(delayMs, TimeUnit.MILLISECONDS, mainScheduler)
                .asWorker(),
            key = "delayed-approve",
        ) {
            // This runs on mainScheduler after the delay and is the single place the success
            // result is emitted from this path.
            actionFactory.finishSuccessfulPayment()
        }
    }

    companion object
}
