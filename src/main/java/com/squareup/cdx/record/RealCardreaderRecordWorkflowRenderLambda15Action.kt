package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda15Action(
  private val nameLambda: String,
  private val childLambda: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.Cancelling) -> Unit,
  private val trampolineCompanion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(child: WorkflowAction<*, *, *>.Updater) {
    // safeCast gives null for any state that is not a Cancelling.
    val castState = CardreaderRecordState.Cancelling::class.safeCast(child.state)
    if (castState != null) {
      childLambda(child, castState)
    } else {
      // childLambda is skipped; defaultOnFailedCast receives the name, expected class and actual
      // state.
      trampolineCompanion.defaultOnFailedCast(
          nameLambda,
          CardreaderRecordState.Cancelling::class,
          child.state
        )
    }
  }
}
