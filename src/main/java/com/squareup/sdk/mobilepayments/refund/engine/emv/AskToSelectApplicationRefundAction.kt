/*
 * Switches an InRefund state to ApplicationSelection when a list of EMV applications is offered,
 * keeping the current payment interaction and storing the list. ApplicationSelectedHandler then
 * indexes into that list with the event value to send the user's choice. When the updater is not
 * safe, the request is only logged.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.ApplicationSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AskToSelectApplicationRefundAction(
    private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val applications: List<@JvmSuppressWildcards EmvApplication>
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

   override fun invoke(outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
      val safeUpdateSelectApplication =
         WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler).takeIf { it.isSafe }
      if (safeUpdateSelectApplication != null) {
         // Rejecting an empty list here means ApplicationSelectedHandler never receives a
         // selection with no entry to pick. An empty list throws IllegalStateException.
         check(applications.isNotEmpty()) { "Application list is empty" }
         safeUpdateSelectApplication.state = ApplicationSelection(
                  safeUpdateSelectApplication.currentState.emvPaymentInteraction,
                  applications
            )
      } else {
         workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
   }
}
