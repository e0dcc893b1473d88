/*
 * Adapts an update callback into an Updater action that runs only while the state is
 * AwaitingCancellation, passing the Updater and typed state to update and sending any other state
 * to receiver's failed-cast handler.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

public class RealCardreaderRecordWorkflowRenderLambda13SafeActionDefault2(
  private val name: String,
  private val update: (
    WorkflowAction<*, *, *>.Updater,
    CardreaderRecordState.AwaitingCancellation,
  ) -> Unit,
  private val receiver: StatefulWorkflow.Companion,
) : ((WorkflowAction<*, *, *>.Updater) -> Unit) {
  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    // safeCast yields null for a state of any other type and for a null state, so the else branch
    // handles both cases.
    val currentState = CardreaderRecordState.AwaitingCancellation::class.safeCast(action.state)
    if (currentState !== null) {
      this.update(action, currentState)
    } else {
      // Hands name, the AwaitingCancellation class and the actual state to defaultOnFailedCast,
      // and update is not invoked.
      receiver.defaultOnFailedCast(name, CardreaderRecordState.AwaitingCancellation::class, action.state)
    }
  }
}
