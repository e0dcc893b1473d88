/*
 * Runs the wrapped update only when the workflow state is WaitingToStartTmnMiryo, passing the
 * updater and that state already cast; otherwise defaultOnFailedCast receives the name, expected
 * class and actual state.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class InteractionWorkflowRender10SafeAction4(
    private val name: String,
    private val update: (WorkflowAction<*, *, *>.Updater, InteractionState.Busy.WaitingToStartTmnMiryo) -> Unit,
    private val companion: Any,
) : Function1<WorkflowAction<*, *, *>.Updater, Unit> {
  override fun invoke(updater: WorkflowAction<*, *, *>.Updater) {
    // safeCast yields null for any other state, null included, so no cast exception occurs at this
    // point.
    val currentState = InteractionState.Busy.WaitingToStartTmnMiryo::class.safeCast(updater.state)
    if (currentState != null) {
      update.invoke(updater, currentState)
    } else {
      // The state is not the expected one: report it instead of running the update.
      (companion as StatefulWorkflow.Companion).defaultOnFailedCast(
        name, InteractionState.Busy.WaitingToStartTmnMiryo::class, updater.state)
    }
  }
}
