/*
 * Reports a created pending payment by emitting PendingPaymentCreated with the success response
 * given at construction. This works in any InPayment state SafeUpdater accepts and leaves the
 * state unchanged. Other states only log the event name and current state as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.services.payment.PaymentService
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PendingPaymentCreatedSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val authResponse: PaymentService.AuthResponse.SuccessAuthResponse
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isSafe }?.run {
        setOutput(PaymentEngineOutput.Event.PendingPaymentCreated(authResponse))
      } ?: factory.logUnsafeEvent(name, updater.state)
  }
}
