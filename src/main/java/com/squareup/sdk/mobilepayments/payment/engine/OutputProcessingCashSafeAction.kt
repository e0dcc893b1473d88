/*
 * While cash is processing, emits a Processing output with no extra info and turns off the
 * contactless error instructions in the ProcessingCash state. In any state SafeUpdater rejects, it
 * only logs the event as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class OutputProcessingCashSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(
      PaymentEngineState.InPayment.Processing.ProcessingCash::class.java,
      updater
    ).takeIf { it.isSafe }?.apply {
      setOutput(
        PaymentEngineOutput.Event.Processing(PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo)
      )
      // The copy keeps every other ProcessingCash field, and the cast relies on SafeUpdater having
      // accepted that state class.
      state = (state as PaymentEngineState.InPayment.Processing.ProcessingCash)
        .copy(showContactlessErrorInstructions = false)
    } ?: factory.logUnsafeEvent(name, updater.state)
  }
}
