/*
 * Moves the refund from AuthorizingWithChipCard into PinEntry when a PinRequest arrives. It keeps
 * the current EMV payment interaction and copies the request's card description and its canSkip,
 * finalPinAttempt and isRetry flags into the new state. Nothing is sent to the reader here. When
 * the updater is not safe, the state is left as is and the event is logged under this action's
 * name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.PinEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AskToEnterPinRefundAction(
    private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val pinRequest: PinRequest
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

   override fun invoke(outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
      val safeAuthorizeChipCardUpdate =
         WorkflowActionFactory.SafeUpdater(AuthorizingWithChipCard::class.java, outputHandler).takeIf { it.isSafe }
      if (safeAuthorizeChipCardUpdate != null) {
         // The arguments are positional, so their order must match the PinEntry constructor.
         safeAuthorizeChipCardUpdate.state = PinEntry(
                  safeAuthorizeChipCardUpdate.currentState.emvPaymentInteraction,
                  pinRequest.cardDescription,
                  pinRequest.canSkip,
                  pinRequest.finalPinAttempt,
                  pinRequest.isRetry
            )
      } else {
         workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
   }
}
