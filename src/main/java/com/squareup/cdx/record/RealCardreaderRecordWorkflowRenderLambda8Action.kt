package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda8Action(
  private val nameLambda: String,
  private val childLambda: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.WaitingToStart) -> Unit,
  private val trampolineCompanion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(child: WorkflowAction<*, *, *>.Updater) {
    // safeCast gives null for any state that is not WaitingToStart, including null.
    val castState = CardreaderRecordState.WaitingToStart::class.safeCast(child.state)
    if (castState != null) {
      childLambda(child, castState)
    } else {
      // childLambda is skipped here; defaultOnFailedCast gets the name, expected class and actual
      // state.
      trampolineCompanion.defaultOnFailedCast(
          nameLambda,
          CardreaderRecordState.WaitingToStart::class,
          child.state
        )
    }
  }
}
