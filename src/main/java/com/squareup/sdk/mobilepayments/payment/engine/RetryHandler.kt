/*
 * Returns from a retryable network error to the state saved before it. The change is made only
 * when the SafeUpdater for RetryableNetworkError reports isSafe. Otherwise the event is only
 * logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *         block which returns from a retryable network error to the state before it.
 */
internal class RetryHandler(
  private val factory: WorkflowActionFactory<*, PaymentEngineState, *>,
  private val name: String
) : (WorkflowAction<*, PaymentEngineState, *>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, *>.Updater) {
    val updaterSafe: WorkflowActionFactory.SafeUpdater<*, PaymentEngineState, PaymentEngineState.InPayment.RetryableNetworkError, *>? =
      WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment.RetryableNetworkError::class.java, updater)
        .takeIf { it.isSafe }
    if (updaterSafe != null) {
      // previousState is restored exactly as it was stored, so a retry re-enters that state and
      // does not start the payment over.
      updaterSafe.state = (
        updaterSafe.currentState.previousState
      )
    } else {
      factory.logUnsafeEvent(
        name,
        updater.state
      )
    }
  }
}
