/*
 * Reacts to a list of offered payment accounts in any InRefund state. If the refund parameters in
 * the props name a specific account type, that type is sent straight to the EMV payment
 * interaction and the state is left unchanged. Otherwise the workflow moves to AccountSelection
 * with the offered accounts, where AccountSelectedHandler later picks one by index.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.EmvPaymentInteractionAction.ChooseAccount
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AccountSelection
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.toPaymentAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AskToSelectAccountOrSelectAccountAutomaticallyRefundAction(
    private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val accounts: List<@JvmSuppressWildcards PaymentAccountType>
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

   override fun invoke(outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
      val safeUpdateSelectAccount =
         WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler).takeIf { it.isSafe }
      if (safeUpdateSelectAccount != null) {
         // This check runs before either branch, so an empty list throws IllegalStateException
         // even when the account is chosen automatically and the list is never read.
         check(accounts.isNotEmpty()) { "Accounts list is empty" }
         val orderAccountType =
            safeUpdateSelectAccount.props.refundParameters.accountType
         // Both null and AccountType.DEFAULT fall through to asking the user. Any other type is
         // converted with toPaymentAccountType and sent as ChooseAccount.
         if (orderAccountType != null && orderAccountType != AccountType.DEFAULT) {
            val currentState = safeUpdateSelectAccount.currentState
            currentState.emvPaymentInteraction.sendAction(
               ChooseAccount(orderAccountType.toPaymentAccountType())
            )
         } else {
            val currentState = safeUpdateSelectAccount.currentState
            val interactionParams = currentState.emvPaymentInteraction
            safeUpdateSelectAccount.state = AccountSelection(interactionParams, accounts)
         }
      } else {
         workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
   }
}
