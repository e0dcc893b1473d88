/*
 * Reacts to an account choice during EMV account selection. The event's index picks an account,
 * which is sent to the payment interaction. The state then advances to chip-card processing and
 * keeps the interaction and the createPaymentRequestSent flag. In any other state nothing changes,
 * and receiver logs the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast
import logcat.LogPriority
import logcat.logcat

// Moves an [EmvWorkflowState.InPayment.AccountSelection] state to
// [EmvWorkflowState.InPayment.ProcessingChipCard] when the user selects an account.
internal class AccountSelectedEventHandler<PropsT, OutputT>(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val factory: EmvActionFactory,
) : (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater, Any?) -> Unit {
  override operator fun invoke(
    updater: WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater,
    event: Any?
  ) {
    val currentState =
      EmvWorkflowState.InPayment.AccountSelection::class.safeCast(updater.state)
    // safeCast gives null when the state is not AccountSelection, so a late or stray event is only
    // logged.
    if (currentState != null) {
      // This runs before the state update, so a non-Number event or a failed index lookup throws
      // while the state is still unchanged.
      sendAccountSelected(currentState, (event as Number).toInt())
      updater.state = EmvWorkflowState.InPayment.ProcessingChipCard(
        emvPaymentInteraction = currentState.emvPaymentInteraction,
        createPaymentRequestSent = currentState.createPaymentRequestSent
      )
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.AccountSelection::class,
        updater.state
      )
    }
  }

  private fun sendAccountSelected(
    currentState: EmvWorkflowState.InPayment.AccountSelection,
    accountIndex: Int
  ) {
    val account: PaymentAccountType = currentState.accounts[accountIndex]
    factory.logcat(LogPriority.INFO, "EmvWorkflow") {
      "ProcessingChipCard: Account #$accountIndex selected"
    }
    currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.ChooseAccount(account))
  }
}
