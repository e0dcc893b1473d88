/*
 * Replaces the payment proposal idempotency key of a ProcessingEmoneyRequest state with a fresh
 * random one. Outside that state only a log entry is written.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction
import java.util.UUID

internal class GenerateNewPaymentProposalIdempotencyKeyAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    SafeUpdater(
      ProcessingEmoneyRequest::class.java,
      outputHandler
    ).let { safeHandler ->
      if (safeHandler?.isSafe == true) {
        val currentState = safeHandler.currentState
        // randomUUID yields a random version 4 UUID, written as 36 characters in the 8-4-4-4-12
        // hex form. Each call gives a key that differs from the one it replaces.
        val newIdempotencyKey = UUID.randomUUID().toString()
        // copy keeps every other field of the current state, so the idempotency key is the only
        // value this action changes.
        currentState.copy(
          paymentProposalIdempotencyKey = newIdempotencyKey
        ).also { newState ->
          safeHandler.state = (newState)
        }
      } else {
        workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
    }
  }
}
