/*
 * Clears the PIN entered so far by rebuilding AwaitingPinEntry with an empty digit buffer. It
 * keeps the source data and the skip, final-attempt and reader-request flags, and attaches the
 * given auth response. Outside that state it only logs an unsafe event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.services.payment.PaymentService
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PinClearedSafeEventHandler(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val authResponse: PaymentService.AuthResponse
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(
      PaymentEngineState.InPayment.AwaitingPinEntry::class.java,
      eventHandler
    ).takeIf { it.isSafe }?.run {
      val pinState = currentState
      // ByteArray(0) resets the buffer, so four entered digits become length zero and the next
      // digit starts a new PIN.
      state = PaymentEngineState.InPayment.AwaitingPinEntry(
        pinState.sourceData,
        ByteArray(0),
        pinState.canSkip,
        pinState.finalPinAttempt,
        pinState.requestedByReader,
        authResponse
      )
    } ?: factory.logUnsafeEvent(name, eventHandler.state)
  }
}
