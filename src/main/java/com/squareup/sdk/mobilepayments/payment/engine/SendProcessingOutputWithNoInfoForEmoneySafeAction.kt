/*
 * Emits a Processing output with NoInfo while the engine is in ProcessingEmoneyRequest, leaving
 * the state unchanged. In any other state it only reports the call through the factory's
 * unsafe-event logger under the given name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe action that, when invoked, sends a [PaymentEngineOutput.Event.Processing] with no
 * [PaymentEngineOutput.Event.Processing.ProcessingInfo] to the calling client.
 */
internal class SendProcessingOutputWithNoInfoForEmoneySafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // The wrapper is scoped to ProcessingEmoneyRequest rather than to InPayment as a whole, so
    // other InPayment states take the else branch.
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest, PaymentEngineOutput>(
                PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      // NoInfo is fixed here. This differs from the instant-worker action, which attaches swipe
      // details.
      safeUpdater.setOutput(
          PaymentEngineOutput.Event.Processing(
              PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
          )
      )
    } else {
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
