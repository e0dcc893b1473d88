package com.squareup.cdx.payment

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] on the current state if it is a [CardreaderEmvPaymentState.Cancelling]; otherwise the mismatch is
 * reported through the `defaultOnFailedCast` of [StatefulWorkflow.Companion].
 */
class RealCardreaderEmvPaymentWorkflowRenderLambda11InlinedSafeActionDefault2(
  internal val name: String,
  internal val update: (WorkflowAction<*, *, *>.Updater, CardreaderEmvPaymentState.Cancelling) -> Unit,
  internal val receiver: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    // A null state, or one not an instance of Cancelling, becomes null here and goes to
    // defaultOnFailedCast.
    val currentState = CardreaderEmvPaymentState.Cancelling::class.safeCast(action.state)
    // The receiver is cast to StatefulWorkflow.Companion only on mismatch, so any other receiver
    // throws ClassCastException only then.
    if (currentState != null) {
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(
        name,
        CardreaderEmvPaymentState.Cancelling::class,
        action.state
      )
    }
  }
}
