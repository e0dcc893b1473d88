/*
 * Appends one selected PIN digit. It takes the digit from the Secret, adds it to a new copy of the
 * buffer, wipes the old buffer and rebuilds AwaitingPinEntry with the other fields kept and the
 * given auth response. Outside that state it only logs an unsafe event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.services.payment.PaymentService
import com.squareup.util.Secret
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PinDigitSelectedSafeEventHandler(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory,
  private val authResponse: PaymentService.AuthResponse
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    eventValue: Any?
  ) {
    WorkflowActionFactory.SafeUpdater(
      PaymentEngineState.InPayment.AwaitingPinEntry::class.java,
      eventHandler
    ).takeIf { it.isSafe }?.run {
      val pinState = currentState
      // The event value must be a Secret<Int>. Its value is exposed through the action factory and
      // narrowed to a byte, so digit 7 becomes byte 7.
      val newDigit =
        with(actionFactory) { @Suppress("UNCHECKED_CAST") (eventValue as Secret<Int>).exposedAndZeroize() }
            .toByte()
      // Adding a digit allocates a new array, so [1, 2] plus 3 gives a fresh [1, 2, 3]. This copy
      // must happen before the zeroize below.
      val newPinDigits = pinState.pinDigits + newDigit
      // The previous digits buffer is no longer needed once copied.
      zeroize(pinState.pinDigits)
      state = PaymentEngineState.InPayment.AwaitingPinEntry(
        pinState.sourceData,
        newPinDigits,
        pinState.canSkip,
        pinState.finalPinAttempt,
        pinState.requestedByReader,
        authResponse
      )
    } ?: factory.logUnsafeEvent(name, eventHandler.state)
  }
}
