/*
 * Wraps a state update so that it runs only when the workflow action's current state is
 * FeatureInitialized.Valid. The state is checked with a reflective safe cast on each invocation. A
 * mismatch goes, with the action name, to the companion's defaultOnFailedCast instead.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

private class RenderValidActionUpdater(
  private val name: String,
  private val update: WorkflowAction<*, *, *>.Updater.(
    FeatureInitialized.Valid
  ) -> Unit,
  private val receiver: StatefulWorkflow.Companion
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  override operator fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    when (val currentState =
      FeatureInitialized.Valid::class.safeCast(action.state)) {
      // Null here means the state was not Valid, so update is skipped.
      null ->
        receiver.defaultOnFailedCast(name, FeatureInitialized.Valid::class, action.state)
      else ->
        action.run { update(currentState) }
    }
  }
}
