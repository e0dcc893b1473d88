/*
 * Adapts an update written for AwaitingReaderReadiness into a function of a bare Updater, so the
 * state type is checked again whenever it runs.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda3Action(
  private val name: String,
  private val update: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.AwaitingReaderReadiness)
      -> Unit,
  private val companion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(updater: WorkflowAction<*, *, *>.Updater) {
    // Null here means the state has moved to another class since the action was made; safeCast
    // does not throw.
    val castState = CardreaderRecordState.AwaitingReaderReadiness::class.safeCast(updater.state)
    if (castState != null) {
      update(updater, castState)
    } else {
      // Only the mismatch path reaches the companion, with the name and both classes.
      companion.defaultOnFailedCast(
          name,
          CardreaderRecordState.AwaitingReaderReadiness::class,
          updater.state
        )
    }
  }
}
