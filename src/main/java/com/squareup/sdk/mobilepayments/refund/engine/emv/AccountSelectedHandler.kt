/*
 * Handles the account-choice event while the refund is in AccountSelection. The event value is
 * used as an index into that state's accounts list, and the chosen account is sent to the EMV
 * payment interaction as ChooseAccount. The state then moves to AuthorizingWithChipCard, holding
 * the same interaction object. When the updater is not safe, nothing is sent or changed and the
 * event is only logged with the current state.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction.ChooseAccount
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AccountSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class AccountSelectedHandler(
    private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val emvRefundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, Any?) -> Unit {

   override fun invoke(
      eventHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater,
      eventValue: Any?
   ) {
      val safeAccountSelectedActionUpdater =
         WorkflowActionFactory.SafeUpdater(AccountSelection::class.java, eventHandler).takeIf { it.isSafe }
      if (safeAccountSelectedActionUpdater != null) {
         // A Number is truncated to an Int, so 1L or 1.9 both pick accounts[1]. A null or
         // non-numeric value, or an index outside the list, throws.
         val selectedAccountIndex = (eventValue as Number).toInt()
         val selectedAccount =
            safeAccountSelectedActionUpdater.currentState.accounts[selectedAccountIndex]
         emvRefundActionFactory.logcat(LogPriority.DEBUG, "EmvRefundActionFactory") {
            "AuthorizingChipCard: Account #$selectedAccountIndex selected"
         }
         val interactionParams = safeAccountSelectedActionUpdater.currentState.emvPaymentInteraction
         interactionParams.sendAction(
            ChooseAccount(selectedAccount)
         )
         safeAccountSelectedActionUpdater.state = AuthorizingWithChipCard(interactionParams)
      } else {
         workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
      }
   }
}
