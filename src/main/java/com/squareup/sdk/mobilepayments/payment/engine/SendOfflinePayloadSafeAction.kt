/*
 * Hands the collected offline payment payload to the action factory's sender, but only while the
 * engine is in OfflinePaymentPayloadCollected. In any other state the call is reported through the
 * factory's unsafe-event logger and nothing is sent.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe action that, when invoked, sends the collected offline payment payload.
 */
internal class SendOfflinePayloadSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // Typing the wrapper to OfflinePaymentPayloadCollected lets currentState expose sourceData
    // without a cast.
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.OfflinePaymentPayloadCollected, PaymentEngineOutput>(
                PaymentEngineState.OfflinePaymentPayloadCollected::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      // The safe updater itself is passed, so the factory's sender receives both the updater and
      // the source data. Nothing else happens in this branch.
      actionFactory.sendOfflinePaymentPayload(safeUpdater, safeUpdater.currentState.sourceData)
    } else {
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
