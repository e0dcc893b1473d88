package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda6Action(
  private val nameLambda: String,
  private val childLambda: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.EvaluatingFeatures) -> Unit,
  private val trampolineCompanion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(child: WorkflowAction<*, *, *>.Updater) {
    // Any state other than EvaluatingFeatures, null included, makes safeCast return null.
    val castState = CardreaderRecordState.EvaluatingFeatures::class.safeCast(child.state)
    if (castState != null) {
      childLambda(child, castState)
    } else {
      // On a mismatch no update runs; defaultOnFailedCast receives the name, expected class and
      // state.
      trampolineCompanion.defaultOnFailedCast(
          nameLambda,
          CardreaderRecordState.EvaluatingFeatures::class,
          child.state
        )
    }
  }
}
