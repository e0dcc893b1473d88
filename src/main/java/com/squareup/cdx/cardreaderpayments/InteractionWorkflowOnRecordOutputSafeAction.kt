/*
 * Runs an update only while the state is InteractionState.Busy.InRecord, passing the narrowed
 * state; for any other state the action name, expected class and actual state go to
 * defaultOnFailedCast.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] only while the state is [InteractionState.Busy.InRecord]; otherwise reports the
 * failed cast.
 */
class InteractionWorkflowOnRecordOutputSafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<*, InteractionState, *>.Updater,
    InteractionState.Busy.InRecord
  ) -> Unit,
  private val receiver: Any,
) : (WorkflowAction<*, InteractionState, *>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, InteractionState, *>.Updater
  ) {
    val currentState = InteractionState.Busy.InRecord::class.safeCast(updater.state)
    // Example: with state InteractionState.Idle the check fails, update is skipped and the failed
    // cast is reported.
    if (currentState != null) {
      update(updater, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion)
          .defaultOnFailedCast(name, InteractionState.Busy.InRecord::class, updater.state)
    }
  }
}
