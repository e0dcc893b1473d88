/*
 * Starts a QR push payment for a scanned buyer while the payment waits for method selection. When
 * the SafeUpdater for WaitingForMethodSelection is safe, the state becomes ProcessingQrPayment.
 * That state is built from the buyer's type, an idempotency key and the buyer itself. Otherwise
 * the event is logged with its name and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *         block which starts processing a QR payment for the scanned buyer.
 */
internal class QrScanAuthorizationFlowHandler(
    private val factory: WorkflowActionFactory<*, PaymentEngineState, *>,
    private val name: String,
    private val engine: PaymentEngineActionFactory
): (WorkflowAction<*, PaymentEngineState, *>.Updater, Any?) -> Unit {
    override fun invoke(updater: WorkflowAction<*, PaymentEngineState, *>.Updater, eventValue: Any?) {
        val updaterSafe: WorkflowActionFactory.SafeUpdater<*, PaymentEngineState, PaymentEngineState.InPayment.WaitingForMethodSelection, *>? =
            WorkflowActionFactory.SafeUpdater(
                PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
                updater
            ).takeIf { it.isSafe }
        if (updaterSafe != null) {
            // The event value is expected to be the scanned PushPaymentBuyer, and the cast has no
            // fallback branch.
            val pushPaymentBuyer = eventValue as PushPaymentBuyer
            // idempotencyKeyProvider is invoked once here, with the create-payment props read
            // through the safe updater. The resulting key is stored in the new state.
            updaterSafe.state = (
                PaymentEngineState.InPayment.Processing.ProcessingQrPayment(
                    pushPaymentBuyer.type,
                    engine.requireCreatePaymentProps(updaterSafe).idempotencyKeyProvider(),
                    pushPaymentBuyer
                )
            )
        } else {
            factory.logUnsafeEvent(
                name,
                updater.state,
            )
        }
    }
}
