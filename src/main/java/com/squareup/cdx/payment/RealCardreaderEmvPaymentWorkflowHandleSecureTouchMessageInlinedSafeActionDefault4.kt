package com.squareup.cdx.payment

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] on the current state if it is a [CardreaderEmvPaymentState.Started]; otherwise the mismatch is
 * reported through the `defaultOnFailedCast` of [StatefulWorkflow.Companion].
 */
class RealCardreaderEmvPaymentWorkflowHandleSecureTouchMessageInlinedSafeActionDefault4(
  internal val name: String,
  internal val update: (WorkflowAction<*, *, *>.Updater, CardreaderEmvPaymentState.Started) -> Unit,
  internal val receiver: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  /**
   * Any state that is not an instance of Started, including null, yields null and goes to
   * defaultOnFailedCast instead of update.
   */
  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    val currentState = CardreaderEmvPaymentState.Started::class.safeCast(action.state)
    // The receiver must be StatefulWorkflow.Companion, but that cast happens only in the mismatch
    // branch, so a wrong receiver fails late.
    if (currentState != null) {
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(
        name,
        CardreaderEmvPaymentState.Started::class,
        action.state
      )
    }
  }
}
