/*
 * Wraps a state update so that it runs only when the workflow action's current state is
 * FeatureInitialized.WaitingForServer. The state is checked with a reflective safe cast on each
 * invocation. Any other state goes, with the action name, to the companion's defaultOnFailedCast
 * instead.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

private class RenderWaitingForServerActionUpdater(
  private val name: String,
  private val update: WorkflowAction<*, *, *>.Updater.(
    FeatureInitialized.WaitingForServer
  ) -> Unit,
  private val receiver: StatefulWorkflow.Companion
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  override operator fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    when (val currentState = FeatureInitialized.WaitingForServer::class.safeCast(action.state)) {
      // A null cast means the state was not WaitingForServer, and update does not run.
      null   -> receiver.defaultOnFailedCast(name, FeatureInitialized.WaitingForServer::class, action.state)
      else ->
        action.run { update(currentState) }
    }
  }
}
