/*
 * Turns an update callback into an Updater action guarded on the Cancelling state: a matching
 * state goes to update with the Updater, and any other state goes to receiver.defaultOnFailedCast.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

public class RealCardreaderRecordWorkflowRenderLambda14SafeActionDefault2(
  private val name: String,
  private val update: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.Cancelling) -> Unit,
  private val receiver: StatefulWorkflow.Companion,
) : ((WorkflowAction<*, *, *>.Updater) -> Unit) {
  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    // A non-Cancelling state, or a null state, makes safeCast return null, and that routes to the
    // failure branch.
    val currentState = CardreaderRecordState.Cancelling::class.safeCast(action.state)
    if (currentState !== null) {
      this.update(action, currentState)
    } else {
      // Passes the action name, the expected Cancelling class and the state found to
      // defaultOnFailedCast, without calling update.
      receiver.defaultOnFailedCast(name, CardreaderRecordState.Cancelling::class, action.state)
    }
  }
}
