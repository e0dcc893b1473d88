/*
 * Emits the final result of a successful e-money payment while the engine is in Processing. Unlike
 * FinishSuccessfulPaymentAction, it takes the SuccessAuthResponse from its constructor rather than
 * from the current state. It sets only the output and leaves the state as it was.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

internal class FinishSuccessfulEmoneyPaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val authResponse: SuccessAuthResponse
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    SafeUpdater(Processing::class.java, outputHandler).let { safeHandler ->
      if (safeHandler?.isSafe == true) {
        // null and false take the places that FinishSuccessfulPaymentAction fills with readerType
        // and readerRequestsSignature. So no reader type is reported here and the signature flag
        // is always false.
        safeHandler.setOutput(Result.FinishedOnlinePayment(
          authResponse,
          null,
          false
        ))
      } else {
        workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
    }
  }
}
