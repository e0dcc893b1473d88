package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Bypasses PIN entry and goes back to processing the chip card. Only valid in
 * [EmvWorkflowState.InPayment.PinEntry]; any other state is reported as an unsafe event.
 */
internal class PinSkippedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // Any other state only logs an unsafe event; no bypass is sent.
    val currentState = EmvWorkflowState.InPayment.PinEntry::class.safeCast(eventHandler.state)
    if (currentState != null) {
      // The bypass is sent before leaving PinEntry; as with PIN submission, the next state is
      // ProcessingChipCard with the same interaction and createPaymentRequestSent flag.
      currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinBypass)
      eventHandler.state = EmvWorkflowState.InPayment.ProcessingChipCard(
        currentState.emvPaymentInteraction,
        currentState.createPaymentRequestSent
      )
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.PinEntry::class,
        eventHandler.state
      )
    }
  }
}
