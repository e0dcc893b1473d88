/*
 * Appends one PIN digit to the ECR PIN entry state, taking it from a Secret<Int> event and storing
 * it as a byte. Outside EcrPinEntry it only logs the event through receiver.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Add a [Secret] digit to the [EmvWorkflowState.InPayment.EcrPinEntry] state.
internal class EcrPinDigitSelectedEventHandler<PropsT, OutputT>(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val factory: EmvActionFactory
) : (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater, Any?) -> Unit {
  override operator fun invoke(
    updater: WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater,
    event: Any?
  ) {
    val currentState = EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(updater.state)
    if (currentState != null) {
      // The digit is exposed and zeroized before being appended; the old digits are zeroized.
      val newPinDigits =
        currentState.pinDigits + with(factory) { @Suppress("UNCHECKED_CAST") (event as Secret<Int>).exposedAndZeroize() }.toByte()
      // ByteArray plus returns a new array, so zeroizing the old one cannot touch newPinDigits;
      // for example, old [1, 2] plus digit 3 gives a separate [1, 2, 3].
      zeroize(currentState.pinDigits)
      updater.state = currentState.copy(pinDigits = newPinDigits)
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.EcrPinEntry::class,
        updater.state
      )
    }
  }
}
