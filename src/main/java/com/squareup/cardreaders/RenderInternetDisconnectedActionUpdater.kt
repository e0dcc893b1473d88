/*
 * Wraps a state update so that it runs only when the workflow action's current state is
 * FeatureInitialized.InternetDisconnected. The check is a reflective safe cast made each time the
 * updater is invoked. Any other state goes, with the action name, to the companion's
 * defaultOnFailedCast instead.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

private class RenderInternetDisconnectedActionUpdater(
  private val name: String,
  private val update: WorkflowAction<*, *, *>.Updater.(
    FeatureInitialized.InternetDisconnected
  ) -> Unit,
  private val receiver: StatefulWorkflow.Companion
) : (WorkflowAction<*, *, *>.Updater) -> Unit {

  override operator fun invoke(action: WorkflowAction<*, *, *>.Updater) {
    // The safe cast yields null for any state of another type, and null selects the fallback
    // branch.
    when (val currentState = FeatureInitialized.InternetDisconnected::class.safeCast(
        action.state)) {
      null ->
        receiver.defaultOnFailedCast(name, FeatureInitialized.InternetDisconnected::class, action.state)
      else ->
        action.run { update(currentState) }
    }
  }
}
