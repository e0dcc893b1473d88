/*
 * Handles a clear request during ECR PIN entry, which carries no event payload. Outside
 * EcrPinEntry it only reports the event through receiver.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Zeroizes the PIN digits entered so far and clears them from the
// [EmvWorkflowState.InPayment.EcrPinEntry] state.
internal class EcrPinClearedEventHandler<PropsT, OutputT>(
  private val name: String,
  private val receiver: EmvActionFactory,
) : (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater) -> Unit {
  override operator fun invoke(updater: WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater) {
    val currentState = EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(updater.state)
    if (currentState != null) {
      // The array is zeroized before the copy drops the reference to it, so the discarded array
      // holds no digits, and the new state starts with an empty array.
      zeroize(currentState.pinDigits)
      updater.state = currentState.copy(pinDigits = byteArrayOf())
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.EcrPinEntry::class,
        updater.state
      )
    }
  }
}
