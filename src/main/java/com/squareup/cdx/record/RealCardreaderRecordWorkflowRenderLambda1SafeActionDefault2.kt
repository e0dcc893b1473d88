/*
 * Adapts an update callback into an Updater action that runs only while the state is
 * QueryingCapabilities, calling update with the Updater and typed state on a match and reporting
 * to receiver otherwise.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

public class RealCardreaderRecordWorkflowRenderLambda1SafeActionDefault2(
  private val name: String,
  private val update: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.QueryingCapabilities) -> Unit,
  private val receiver: StatefulWorkflow.Companion,
) : ((WorkflowAction<*, *, *>.Updater) -> Unit) {
  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    // safeCast returns null for any other state type and for a null state, so only a real
    // QueryingCapabilities instance reaches update.
    val currentState = CardreaderRecordState.QueryingCapabilities::class.safeCast(action.state)
    if (currentState !== null) {
      this.update(action, currentState)
    } else {
      // On a mismatch, hands name, the QueryingCapabilities class and the actual state to
      // defaultOnFailedCast, and update is skipped.
      receiver.defaultOnFailedCast(name, CardreaderRecordState.QueryingCapabilities::class, action.state)
    }
  }
}
