package com.squareup.cdx.payment

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] on the current state if it is a [CardreaderEmvPaymentState.Started]; otherwise the mismatch is
 * reported through the `defaultOnFailedCast` of [StatefulWorkflow.Companion].
 */
class RealCardreaderEmvPaymentWorkflowHandleSecureTouchMessageInlinedSafeActionDefault2(
  internal val name: String,
  internal val update: (WorkflowAction<*, *, *>.Updater, CardreaderEmvPaymentState.Started) -> Unit,
  internal val receiver: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  /**
   * A null state, or one that is not an instance of Started, becomes null here and is passed on to
   * defaultOnFailedCast.
   */
  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    val currentState = CardreaderEmvPaymentState.Started::class.safeCast(action.state)
    // The receiver is cast to StatefulWorkflow.Companion only on a mismatch, so any other receiver
    // throws ClassCastException only then.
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
