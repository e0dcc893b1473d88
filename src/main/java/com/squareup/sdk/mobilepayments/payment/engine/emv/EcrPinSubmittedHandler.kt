/*
 * Handles submission of the ECR PIN by asking the current EMV payment interaction to encrypt the
 * collected digits together with the encrypted PAN data's pseudoPanblock. The state is checked
 * with a safe cast. In the expected state the action is sent and the workflow state stays
 * unchanged. Otherwise the mismatch goes to the receiver's unsafe-event logging under this
 * handler's name.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast
import logcat.LogPriority
import logcat.logcat

/**
 * Asks the payment interaction to encrypt the entered ECR PIN digits. Only valid in
 * [EmvWorkflowState.InPayment.EcrPinEntry]; any other state is reported as an unsafe event.
 */
internal class EcrPinSubmittedHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val actionFactory: EmvActionFactory
) : (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // safeCast yields null for any other state, which sends control to the else branch instead of
    // throwing.
    val currentState = EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(eventHandler.state)
    if (currentState != null) {
      actionFactory.logcat(LogPriority.INFO, "EmvWorkflow") { "Authorizing: ECR PIN block submitted" }
      currentState.emvPaymentInteraction.sendAction(
        EmvPaymentInteractionAction.EncryptEcrPin(
          currentState.pinDigits,
          currentState.encryptedPanData.pseudoPanblock
        )
      )
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.EcrPinEntry::class,
        eventHandler.state
      )
    }
  }
}
