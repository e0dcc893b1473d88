/*
 * Ends PIN entry for a chip refund. In PinEntry it tells the chip interaction to submit the PIN
 * block and moves to AuthorizingWithChipCard, handing over the same interaction so the
 * authorization step keeps working with it. Outside PinEntry nothing is sent, the state is
 * unchanged and the event is logged under name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class PinSubmittedHandlerSafeEventHandler(
  private val factory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val refundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        EmvRefundWorkflowState.InRefund.PinEntry::class.java, updater)
    if (safeUpdater.isSafe) {
      refundActionFactory.apply {
        logcat(LogPriority.DEBUG, "EmvRefundActionFactory") {
          "AuthorizingWithCard: PIN block submitted"
        }
        // Submitted before leaving PinEntry. After the state changes, later PIN events fail this check and
        // are logged.
        safeUpdater.currentState.emvPaymentInteraction.sendAction(
            EmvPaymentInteractionAction.SubmitPinBlock)
        // The new state reuses the interaction from currentState rather than creating one, so the
        // interaction that received SubmitPinBlock is the one AuthorizingWithChipCard holds.
        safeUpdater.state = EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard(
                safeUpdater.currentState.emvPaymentInteraction)
      }
      return
    }
    factory.logUnsafeEvent(name, updater.state)
  }
}
