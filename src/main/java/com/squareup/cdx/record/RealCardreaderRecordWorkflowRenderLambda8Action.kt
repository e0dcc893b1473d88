package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda8Action(
  private val name: String,
  private val update: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.WaitingToStart) -> Unit,
  private val companion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(updater: WorkflowAction<*, *, *>.Updater) {
    // safeCast gives null for any state that is not WaitingToStart, including null.
    val castState = CardreaderRecordState.WaitingToStart::class.safeCast(updater.state)
    if (castState != null) {
      update(updater, castState)
    } else {
      // update is skipped here; defaultOnFailedCast gets the name, expected class and actual
      // state.
      companion.defaultOnFailedCast(
          name,
          CardreaderRecordState.WaitingToStart::class,
          updater.state
        )
    }
  }
}
