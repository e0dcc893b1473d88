/*
 * Handles a submitted chip-card PIN. In PinEntry it tells the payment interaction to submit the
 * PIN block, then moves the workflow to ProcessingChipCard, carrying over the same interaction and
 * the createPaymentRequestSent flag. Any other state is only logged as unsafe through the
 * receiver, and the state is left as it was.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast
import logcat.LogPriority
import logcat.logcat

/**
 * Submits the PIN block and goes back to processing the chip card. Only valid in
 * [EmvWorkflowState.InPayment.PinEntry]; any other state is reported as an unsafe event.
 */
internal class EmvPinSubmittedHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val actionFactory: EmvActionFactory
) : (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val currentState = EmvWorkflowState.InPayment.PinEntry::class.safeCast(eventHandler.state)
    if (currentState != null) {
      actionFactory.logcat(LogPriority.INFO, "EmvWorkflow") { "ProcessingChipCard: PIN block submitted" }
      currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.SubmitPinBlock)
      // After this change of state, later PIN digit, clear or skip events fail their PinEntry cast
      // and are reported as unsafe.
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
