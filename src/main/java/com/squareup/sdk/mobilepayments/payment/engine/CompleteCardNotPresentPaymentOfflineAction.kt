package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * This action builds the CompletePayment request from the [CompletePaymentParameters] and emits it
 * as output for an offline payment.
 *
 * @property workflowActionFactory used to build safe updaters
 * @property name logged when the event arrives in an unexpected state
 * @property completePaymentParameters information to complete a CNP offline payment
 */
internal class CompleteCardNotPresentPaymentOfflineAction(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
    private val completePaymentParameters: CompletePaymentParameters,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
    /**
     * Accepted only from CapturingWithoutCardPresent. Otherwise the event is logged and no output
     * is emitted.
     */
    override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
        val safeUpdater =
            SafeUpdater(
                PaymentEngineState.InPayment.CapturingWithoutCardPresent::class.java,
                outputHandler
            )
        if (safeUpdater.isSafe) {
            // Only output is emitted, so the state stays CapturingWithoutCardPresent. With no card
            // present, the request carries the payment id and no encrypted EMV data.
            safeUpdater.setOutput(PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload(
                CompletePaymentRequest.Builder()
                    .payment_id(completePaymentParameters.payment_id)
                    .encrypted_emv_data(null)
                    .build()
            ))
        } else {
            workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
        }
    }
}
