/*
 * Handles an EMV auth request that arrives while the refund is in WaitingForDipOrTap. It asks the
 * payment interaction to extract the ECR PAN from the request's data, then moves to
 * WaitingForEncryptedEcrPan. The new state keeps the same interaction, a false flag and a copy of
 * the auth request. When the updater is not safe, nothing is sent and the request is only logged.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction.ExtractEcrPan
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForEncryptedEcrPan
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ExtractEcrPanRefundAction(
    private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val emvAuthRequest: EmvAuthRequest
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

   override fun invoke(outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
      val safeRequestEcrActionUpdater =
         WorkflowActionFactory.SafeUpdater(WaitingForDipOrTap::class.java, outputHandler).takeIf { it.isSafe }
      if (safeRequestEcrActionUpdater != null) {
         // currentState is read here and again below before state is assigned, so both reads see
         // the same WaitingForDipOrTap and the same interaction.
         safeRequestEcrActionUpdater.currentState.emvPaymentInteraction.sendAction(
            ExtractEcrPan(emvAuthRequest.requestData.toByteArray())
         )
         // The stored request keeps its other fields but drops the raw request data.
         safeRequestEcrActionUpdater.state =
            WaitingForEncryptedEcrPan(
               safeRequestEcrActionUpdater.currentState.emvPaymentInteraction,
                  false,
                  emvAuthRequest.copy(emptyList())
            )
      } else {
         workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
   }
}
