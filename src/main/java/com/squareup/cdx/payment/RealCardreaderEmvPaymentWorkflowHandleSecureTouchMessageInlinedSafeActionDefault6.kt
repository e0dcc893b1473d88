package com.squareup.cdx.payment

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] on the current state if it is a [CardreaderEmvPaymentState.Started]; otherwise the mismatch is
 * reported through the `defaultOnFailedCast` of [StatefulWorkflow.Companion].
 */
class RealCardreaderEmvPaymentWorkflowHandleSecureTouchMessageInlinedSafeActionDefault6(
  internal val name: String,
  internal val update: (WorkflowAction<*, *, *>.Updater, CardreaderEmvPaymentState.Started) -> Unit,
  internal val receiver: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  /**
   * safeCast returns null for a null state or any non-Started type, so both reach
   * defaultOnFailedCast; Started subclasses still match.
   */
  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    val currentState = CardreaderEmvPaymentState.Started::class.safeCast(action.state)
    if (currentState != null) {
      // update always receives a state already narrowed to Started and need not check its type
      // again.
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
