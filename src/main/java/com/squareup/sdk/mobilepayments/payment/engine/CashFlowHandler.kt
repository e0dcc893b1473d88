package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Prepares and processes a Cash payment.
 *
 * @property workflowActionFactory used to build safe updaters
 * @property name logged when the event arrives in an unexpected state
 */
internal class CashFlowHandler(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
    override fun invoke(eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
        val safeUpdater = SafeUpdater(
            PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
            eventHandler
        )
        if (safeUpdater.isSafe) {
            // Enters ProcessingCash with no source data and a true flag, unlike
            // CashAuthorizationFlowHandler, which supplies the cash data and false.
            safeUpdater.state = PaymentEngineState.InPayment.Processing.ProcessingCash(null, true)
        } else {
            workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
        }
    }
}
