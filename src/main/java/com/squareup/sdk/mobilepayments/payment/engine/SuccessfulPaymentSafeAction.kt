/*
 * Finishes a successful online payment from any InPayment state SafeUpdater accepts, using the
 * success response, reader type and signature flag given at construction. It either emits a
 * finished result at once or moves to an approved state that carries the same three values. In
 * other states it only logs an unsafe event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.services.payment.PaymentService
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class SuccessfulPaymentSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory,
  private val authResponse: PaymentService.AuthResponse.SuccessAuthResponse,
  private val readerType: CardreaderType?,
  private val readerRequestsSignature: Boolean
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isSafe }?.apply {
        // Exactly one branch runs. If the current props call for skipping, the result is output
        // and the state is left untouched; otherwise no output is set here.
        if (actionFactory.shouldSkipApprovedRendering(props)) {
          setOutput(
            PaymentEngineOutput.Result.FinishedOnlinePayment(authResponse, readerType, readerRequestsSignature)
          )
        } else {
          state = PaymentEngineState.ApprovedOnlinePayment(authResponse, readerType, readerRequestsSignature)
        }
      } ?: factory.logUnsafeEvent(name, updater.state)
  }
}
