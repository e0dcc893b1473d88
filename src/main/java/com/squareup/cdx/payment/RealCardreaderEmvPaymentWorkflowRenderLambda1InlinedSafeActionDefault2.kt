package com.squareup.cdx.payment

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] on the current state if it is a [CardreaderEmvPaymentState.Started]; otherwise the mismatch is
 * reported through the `defaultOnFailedCast` of [StatefulWorkflow.Companion].
 */
class RealCardreaderEmvPaymentWorkflowRenderLambda1InlinedSafeActionDefault2(
  internal val name: String,
  internal val update: (WorkflowAction<*, *, *>.Updater, CardreaderEmvPaymentState.Started) -> Unit,
  internal val receiver: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    // A null state, or one not an instance of Started, becomes null and is handed to
    // defaultOnFailedCast.
    val currentState = CardreaderEmvPaymentState.Started::class.safeCast(action.state)
    // The receiver cast to StatefulWorkflow.Companion runs only on mismatch, so a wrong receiver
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
