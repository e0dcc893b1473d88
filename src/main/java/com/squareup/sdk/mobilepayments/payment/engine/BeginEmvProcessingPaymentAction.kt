package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Proceeses an Emv Payment
 *
 * @property workflowActionFactory used to build safe updaters
 * @property name logged when the event arrives in an unexpected state
 * @property inputMethod the way the payment was captured
 * @property isCancelable if the payment can be cancelled
 */
internal class BeginEmvProcessingPaymentAction(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
    private val inputMethod: InputMethod,
    private val isCancelable: Boolean,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
    override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
        val safeUpdater = SafeUpdater(PaymentEngineState.InPayment::class.java, outputHandler)
        // The updater accepts any InPayment state, but the when below narrows it further.
        if (safeUpdater.isSafe) {
            val currentState = safeUpdater.state
            // In ProcessingEmv a repeated call does nothing. Any InPayment state not listed throws
            // instead of being logged.
            when (currentState) {
                is PaymentEngineState.InPayment.Processing.ProcessingEmv -> {
                    // Already processing EMV: a repeated call is ignored.
                }

                is PaymentEngineState.InPayment.WaitingForMethodSelection,
                is PaymentEngineState.InPayment.CollectingManualCardEntry,
                is PaymentEngineState.InPayment.Processing.ProcessingCash -> {
                    // The Processing output and the new state are set in the same update.
                    safeUpdater.setOutput(PaymentEngineOutput.Event.Processing(
                        PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
                    ))
                    safeUpdater.state =
                        PaymentEngineState.InPayment.Processing.ProcessingEmv(inputMethod, isCancelable)
                }

                else -> throw IllegalStateException(
                    "Action beginEmvProcessing triggered from unexpected state: " +
                        currentState.toLogString()
                )
            }
        } else {
            workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
        }
    }
}
