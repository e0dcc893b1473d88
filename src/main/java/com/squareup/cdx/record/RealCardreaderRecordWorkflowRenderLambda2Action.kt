package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda2Action(
  private val nameLambda: String,
  private val childLambda: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.AwaitingReaderReadiness)
      -> Unit,
  private val trampolineCompanion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(child: WorkflowAction<*, *, *>.Updater) {
    // safeCast gives null for any state other than AwaitingReaderReadiness, including null.
    val castState = CardreaderRecordState.AwaitingReaderReadiness::class.safeCast(child.state)
    if (castState != null) {
      childLambda(child, castState)
    } else {
      // Here childLambda never runs; defaultOnFailedCast gets the name, expected class and current
      // state instead.
      trampolineCompanion.defaultOnFailedCast(
          nameLambda,
          CardreaderRecordState.AwaitingReaderReadiness::class,
          child.state
        )
    }
  }
}
