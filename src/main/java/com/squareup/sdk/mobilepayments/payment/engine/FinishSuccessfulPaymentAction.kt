/*
 * Emits FinishedOnlinePayment once the engine has reached ApprovedOnlinePayment, taking the
 * output's values from that state. The state itself is never changed here. In any other state the
 * event is only logged under the action's name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.ApprovedOnlinePayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

internal class FinishSuccessfulPaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    SafeUpdater(ApprovedOnlinePayment::class.java, outputHandler).let { safeHandler ->
      if (safeHandler?.isSafe == true) {
        // All three values are read from currentState, so the caller receives exactly what
        // ApprovedOnlinePayment holds: auth response, reader type and signature flag.
        safeHandler.setOutput(Result.FinishedOnlinePayment(
          safeHandler.currentState.authResponse,
          safeHandler.currentState.readerType,
          safeHandler.currentState.readerRequestsSignature
        ))
      } else {
        workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
    }
  }
}
