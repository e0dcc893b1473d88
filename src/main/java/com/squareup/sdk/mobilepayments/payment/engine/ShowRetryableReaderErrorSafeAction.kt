package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.services.payment.PaymentService
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe action that, when invoked, transitions to
 * [PaymentEngineState.InPayment.WaitingForMethodSelection] and sends the given
 * [RetryableErrorReason] to the caller.
 */
internal class ShowRetryableReaderErrorSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val reason: RetryableErrorReason.RetryableReaderErrorReason,
  private val authResponse: PaymentService.AuthResponse?,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // Only an InPayment state that passes the SafeUpdater check is handled; otherwise the unsafe
    // event is logged.
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment, PaymentEngineOutput>(
                PaymentEngineState.InPayment::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      // If the user isn't currently in the process of selecting a method,
      // and the card wasn't removed early, transition to waiting for method selection.
      if (
          safeUpdater.currentState !is PaymentEngineState.InPayment.WaitingForMethodSelection &&
              reason !is RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
      ) {
        // The reason travels into the new state; when already waiting, the existing state and its
        // reason are kept.
        safeUpdater.state = (PaymentEngineState.InPayment.WaitingForMethodSelection(reason))
      }
      // Sent whether or not the state changed, including for CardRemovedBeforeAuth, so the caller
      // always receives the error.
      safeUpdater.setOutput(PaymentEngineOutput.Event.RetryableError(reason, authResponse))
    } else {
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
