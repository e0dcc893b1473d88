/*
 * Advances the refund from WaitingForDipOrTap to AuthorizingWithChipCard, carrying the existing
 * EMV payment interaction forward and sending nothing to the reader. When the updater is not safe,
 * the workflow is left untouched and the event is reported through logUnsafeEvent with the
 * action's name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AuthorizeChipCardRefundAction(
    private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

   override fun invoke(outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
      val safeAuthorizeChipCardUpdater =
         WorkflowActionFactory.SafeUpdater(WaitingForDipOrTap::class.java, outputHandler).takeIf { it.isSafe }
      if (safeAuthorizeChipCardUpdater != null) {
         // Only the interaction is passed into the new state.
         safeAuthorizeChipCardUpdater.state = AuthorizingWithChipCard(
                  safeAuthorizeChipCardUpdater.currentState.emvPaymentInteraction
            )
      } else {
         workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
   }
}
