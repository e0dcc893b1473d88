/*
 * Forwards a PIN pad reset to the running chip interaction. Only a PinEntry state passes the
 * SafeUpdater check, and there it sends OnPinPadReset and leaves the state as it is. In any other
 * state nothing is sent and the event is logged under name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PinClearedHandlerSafeEventHandler(
  private val factory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        EmvRefundWorkflowState.InRefund.PinEntry::class.java, updater)
    if (safeUpdater.isSafe) {
      safeUpdater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.OnPinPadReset)
      return
    }
    factory.logUnsafeEvent(name, updater.state)
  }
}
