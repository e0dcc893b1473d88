package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Prepares and starts processing an Async transaction
 *
 * @property workflowActionFactory used to build safe updaters
 * @property name logged when the event arrives in an unexpected state
 * @property engineActionFactory used for helper to move state forward
 */
internal class AsyncTransactionFlowHandler(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
    private val engineActionFactory: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {
    /**
     * Runs only while the engine waits for method selection. In any other state the event is
     * logged and the state is left unchanged.
     */
    override fun invoke(eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, eventValue: Any?) {
        val safeUpdater = SafeUpdater(
            PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
            eventHandler
        )

        if (safeUpdater.isSafe) {
            // Throws if eventValue is null or is not a PushPaymentType.
            val flow = eventValue as PushPaymentType
            // The idempotency key comes from the create-payment props, which
            // requireCreatePaymentProps requires to be present.
            safeUpdater.state =
                PaymentEngineState.InPayment.Processing.ProcessingAsyncTransaction(
                    flow,
                    engineActionFactory.requireCreatePaymentProps(safeUpdater)
                        .idempotencyKeyProvider()
                )
        } else {
            workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
        }
    }
}
