/*
 * Reports a retryable network error from any InPayment state. It logs the reason, then moves to
 * RetryableNetworkError unless EMV processing is under way. It then emits a RetryableError output
 * with the reason and the optional auth response. The new error state keeps the previous state
 * inside it. Outside InPayment the call is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.services.payment.PaymentService
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe action that, when invoked, transitions to [PaymentEngineState.InPayment.RetryableNetworkError]
 * and sends the given [RetryableErrorReason] to the caller.
 */
internal class ShowRetryableNetworkErrorSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory,
  private val reason: RetryableErrorReason.RetryableNetworkErrorReason,
  private val authResponse: PaymentService.AuthResponse?,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment, PaymentEngineOutput>(
                PaymentEngineState.InPayment::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      actionFactory.analytics.logEvent(
          PaymentEngineLogEvent.RetryableNetworkErrorEvent(reason.toLogString())
      )

      // If we're in the middle of EMV processing, don't transition to an error state.
      if (safeUpdater.currentState !is PaymentEngineState.InPayment.Processing.ProcessingEmv) {
        // currentState is read before this assignment, so the error state wraps the old state. For
        // example, from AuthorizingWithServer the new state holds that AuthorizingWithServer
        // instance.
        safeUpdater.state = (
            PaymentEngineState.InPayment.RetryableNetworkError(
                reason,
                safeUpdater.currentState,
            )
        )
      }

      // The output is set even when the ProcessingEmv case skipped the transition, so the caller
      // receives the error in both cases.
      safeUpdater.setOutput(PaymentEngineOutput.Event.RetryableError(reason, authResponse))
    } else {
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
