/*
 * Adapts an update written for the Cancelling state into a function of a bare Updater, checking
 * the live state each time it is invoked.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is the expected type.
public class RealCardreaderRecordWorkflowRenderLambda16Action(
  private val name: String,
  private val update: (WorkflowAction<*, *, *>.Updater, CardreaderRecordState.Cancelling) -> Unit,
  private val companion: StatefulWorkflow.Companion,
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  public override fun invoke(updater: WorkflowAction<*, *, *>.Updater) {
    // safeCast gives null instead of throwing when the state is any other class, which selects the
    // else branch.
    val castState = CardreaderRecordState.Cancelling::class.safeCast(updater.state)
    if (castState != null) {
      update(updater, castState)
    } else {
      // On a mismatch, update never runs.
      companion.defaultOnFailedCast(
          name,
          CardreaderRecordState.Cancelling::class,
          updater.state
        )
    }
  }
}
