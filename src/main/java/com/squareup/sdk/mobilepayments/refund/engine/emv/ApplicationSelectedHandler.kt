/*
 * Handles the EMV application choice in the same way as the account handler. It acts only in
 * ApplicationSelection, reading the event value as an index into the applications list that
 * AskToSelectApplicationRefundAction stored. It sends that entry to the payment interaction as
 * ChooseApplication, then switches to AuthorizingWithChipCard with the same interaction. When the
 * updater is not safe, the event is just logged with the current state.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction.ChooseApplication
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.ApplicationSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class ApplicationSelectedHandler(
    private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val emvRefundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, Any?) -> Unit {

   override fun invoke(
      eventHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater,
      eventValue: Any?
   ) {
      val safeApplicationSelectedActionUpdater =
         WorkflowActionFactory.SafeUpdater(ApplicationSelection::class.java, eventHandler).takeIf { it.isSafe }
      if (safeApplicationSelectedActionUpdater != null) {
         // For example, an event value of 0 selects applications[0]. Decimals are truncated by
         // toInt, and a null, non-numeric or out-of-range value throws.
         val selectedAppIndex = (eventValue as Number).toInt()
         val selectedApp = safeApplicationSelectedActionUpdater.currentState.applications[selectedAppIndex]
         emvRefundActionFactory.logcat(LogPriority.DEBUG, "EmvRefundActionFactory") {
            "AuthorizingChipCard: Applications #$selectedAppIndex selected"
         }
         val interactionParams =
            safeApplicationSelectedActionUpdater.currentState.emvPaymentInteraction
         interactionParams.sendAction(
            ChooseApplication(selectedApp)
         )
         // The state is set only after sendAction returns, so if sending throws, this updater's
         // state is never assigned.
         safeApplicationSelectedActionUpdater.state = AuthorizingWithChipCard(interactionParams)
      } else {
         workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
      }
   }
}
