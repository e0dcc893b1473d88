package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Moves processing forward for when we captured a manual entry transaction.
 *
 * @property workflowActionFactory used to build safe updaters
 * @property name logged when the event arrives in an unexpected state
 * @property engineActionFactory used for helper to move state forward
 * @property manualEntrySourceData for a manual entry payment
 */
internal class AuthorizeManualEntryPaymentAction(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
    private val engineActionFactory: PaymentEngineActionFactory,
    private val manualEntrySourceData: PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
    /**
     * Accepted only from CollectingManualCardEntry. From any other state the event is logged and
     * nothing changes.
     */
    override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
        val safeUpdater =
            SafeUpdater(PaymentEngineState.InPayment.CollectingManualCardEntry::class.java, outputHandler)
        if (safeUpdater.isSafe) {
            // updateStateToAuthorizingWithServer is a member extension of the engine action
            // factory, so the call needs that factory in scope as a receiver.
            with(engineActionFactory) {
                safeUpdater.updateStateToAuthorizingWithServer(manualEntrySourceData)
            }
        } else {
            workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
        }
    }
}
