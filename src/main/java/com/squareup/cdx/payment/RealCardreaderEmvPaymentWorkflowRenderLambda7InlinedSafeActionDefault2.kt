package com.squareup.cdx.payment

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] on the current state if it is a [CardreaderEmvPaymentState.ShowingSecureTouchPinPad]; otherwise the
 * mismatch is reported through the `defaultOnFailedCast` of [StatefulWorkflow.Companion].
 */
class RealCardreaderEmvPaymentWorkflowRenderLambda7InlinedSafeActionDefault2(
  internal val name: String,
  internal val update: (WorkflowAction<*, *, *>.Updater, CardreaderEmvPaymentState.ShowingSecureTouchPinPad) -> Unit,
  internal val receiver: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    // Any state that is not a ShowingSecureTouchPinPad, including null, yields null and is passed
    // to defaultOnFailedCast, not update.
    val currentState = CardreaderEmvPaymentState.ShowingSecureTouchPinPad::class.safeCast(action.state)
    if (currentState != null) {
      // update always gets a state already narrowed to ShowingSecureTouchPinPad, so it needs no
      // type check of its own.
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(
        name,
        CardreaderEmvPaymentState.ShowingSecureTouchPinPad::class,
        action.state
      )
    }
  }
}
