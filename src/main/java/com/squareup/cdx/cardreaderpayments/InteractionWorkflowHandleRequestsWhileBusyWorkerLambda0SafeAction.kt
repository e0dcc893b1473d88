/*
 * Lets a state update run only when the current state is InteractionState.Busy, giving it the
 * narrowed state; for any other state it calls defaultOnFailedCast with the action name, expected
 * class and actual state.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] only while the state is [InteractionState.Busy]; otherwise reports the failed cast.
 */
class InteractionWorkflowHandleRequestsWhileBusyWorkerLambda0SafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<*, InteractionState, *>.Updater,
    InteractionState.Busy
  ) -> Unit,
  private val receiver: Any,
) : (WorkflowAction<*, InteractionState, *>.Updater) -> Unit {
  /**
   * The failure branch casts receiver to StatefulWorkflow.Companion, so any other receiver throws
   * ClassCastException there.
   */
  override fun invoke(
    updater: WorkflowAction<*, InteractionState, *>.Updater
  ) {
    val currentState = InteractionState.Busy::class.safeCast(updater.state)
    if (currentState != null) {
      update(updater, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion)
          .defaultOnFailedCast(name, InteractionState.Busy::class, updater.state)
    }
  }
}
