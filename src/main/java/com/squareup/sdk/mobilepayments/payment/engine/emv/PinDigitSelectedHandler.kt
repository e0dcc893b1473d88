/*
 * Forwards one entered PIN digit to the EMV payment interaction during PinEntry without changing
 * the workflow state. The event arrives untyped and is paired with the updater by
 * PinDigitSelectedUpdate. In any other state the event is only reported through the receiver as
 * unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/** Forwards a selected PIN digit to the payment interaction during [EmvWorkflowState.InPayment.PinEntry]. */
internal class PinDigitSelectedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    event: Any?
  ) {
    val currentState = EmvWorkflowState.InPayment.PinEntry::class.safeCast(eventHandler.state)
    if (currentState != null) {
      // The cast is unchecked: an event that is not a Secret, or is null, fails at this line. The
      // Int type argument is not verified at runtime.
      @Suppress("UNCHECKED_CAST")
      val digit = event as Secret<Int>
      currentState.emvPaymentInteraction.sendAction(
        EmvPaymentInteractionAction.OnPinDigitEntered(digit)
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
