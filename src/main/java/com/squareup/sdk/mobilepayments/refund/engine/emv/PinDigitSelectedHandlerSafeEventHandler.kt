/*
 * Forwards one entered PIN digit to the chip interaction while in PinEntry. The digit arrives
 * untyped as eventValue and is passed on still inside its Secret wrapper, so it is never unwrapped
 * here. The state is not changed, and outside PinEntry the value is dropped and the event is
 * logged.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.util.Secret
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PinDigitSelectedHandlerSafeEventHandler(
  private val factory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, Any?) -> Unit {

  override fun invoke(
    updater: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater,
    eventValue: Any?
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        EmvRefundWorkflowState.InRefund.PinEntry::class.java, updater)
    if (safeUpdater.isSafe) {
      // The cast runs only after the PinEntry check passes, so a logged event never touches
      // eventValue.
      @Suppress("UNCHECKED_CAST")
      val digit = eventValue as Secret<Int>
      safeUpdater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.OnPinDigitEntered(digit))
      return
    }

    factory.logUnsafeEvent(name, updater.state)
  }
}
