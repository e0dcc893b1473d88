package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.WorkflowAction

// Applies [update] to the action's updater with the captured event.
internal class AccountSelectedAction<PropsT, OutputT>(
  private val update: (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater, Any?) -> Unit,
  private val event: Any?
) : (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater) -> Unit {
  /**
   * Holds the event so the deferred update receives it when the workflow runtime applies this
   * action.
   */
  override fun invoke(updater: WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater) {
    update(updater, event)
  }
}
