/*
 * Forwards a PIN pad reset to the EMV payment interaction when the workflow is in PinEntry, and
 * leaves the state unchanged. In any other state it only reports the event through the receiver's
 * unsafe-event logging.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/** Tells the payment interaction that the PIN pad was reset during [EmvWorkflowState.InPayment.PinEntry]. */
internal class PinClearedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val currentState = EmvWorkflowState.InPayment.PinEntry::class.safeCast(eventHandler.state)
    if (currentState != null) {
      // The workflow state is not touched, so PinEntry remains current for further digits or a
      // submit.
      currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinPadReset)
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.PinEntry::class,
        eventHandler.state
      )
    }
  }
}
