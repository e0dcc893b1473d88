package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.util.Secret
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * The digit arrives as a separate event value and stays wrapped in Secret while it is passed on.
 */
internal class PinDigitSelectedHandlerSafeEventHandler(
  private val factory: WorkflowActionFactory,
  private val name: String
) : (WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, Any?) -> Unit {

  override fun invoke(
    updater: WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater,
    eventValue: Any?
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        EmvRefundWorkflowState.InRefund.PinEntry::class.java, updater)
    if (safeUpdater.isSafe) {
      // The cast runs only after the state check, so unsafe states never inspect the value. A
      // non-Secret value throws here.
      val digit = eventValue as Secret
      safeUpdater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.OnPinDigitEntered(digit))
      return
    }

    factory.logUnsafeEvent(name, updater.state)
  }
}
