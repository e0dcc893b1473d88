package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda2Action(
  private val name: String,
  private val update: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.AwaitingReaderReadiness)
      -> Unit,
  private val companion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(updater: WorkflowAction<*, *, *>.Updater) {
    // safeCast gives null for any state other than AwaitingReaderReadiness, including null.
    val castState = CardreaderRecordState.AwaitingReaderReadiness::class.safeCast(updater.state)
    if (castState != null) {
      update(updater, castState)
    } else {
      // Here update never runs; defaultOnFailedCast gets the name, expected class and current
      // state instead.
      companion.defaultOnFailedCast(
          name,
          CardreaderRecordState.AwaitingReaderReadiness::class,
          updater.state
        )
    }
  }
}
