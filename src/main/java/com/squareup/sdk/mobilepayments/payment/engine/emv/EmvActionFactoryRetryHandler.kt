package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.WorkflowAction

/**
 * Returns to the state that preceded a retryable network error.
 * Events received in any other state are logged as unsafe.
 */
internal class EmvActionFactoryRetryHandler<PropsT, OutputT>(
  private val name: String,
  private val receiver: EmvActionFactory,
) : (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater) {
    // Any other state casts to null, so it is logged and left unchanged.
    when (val currentState = updater.state as? EmvWorkflowState.InPayment.RetryableNetworkError) {
      null -> receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.RetryableNetworkError::class,
        updater.state,
      )

      else -> {
        // Restores the state saved in the error, dropping the error state.
        updater.state = currentState.previousState
      }
    }
  }
}
