/*
 * Holds one event and, when the workflow action runs, calls the stored update function with the
 * action's updater and that event. This lets a two-argument handler shaped like
 * PinDigitSelectedHandler run as a one-argument action body.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.WorkflowAction

/** Applies [update] with the captured [event] to the action's updater. */
internal class PinDigitSelectedUpdate<PropsT>(
  private val update: (WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit,
  private val event: Any?
) : (WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    update.invoke(action, event)
  }
}
