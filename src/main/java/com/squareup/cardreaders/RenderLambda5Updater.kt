/*
 * Runs a typed update only when the workflow action's current state is
 * State.HasConnection.WaitingForConnection. invoke casts updater.state with safeCast. On a match
 * it calls update with the Updater as receiver and the narrowed state. Otherwise it passes name,
 * the expected class and the actual state to the companion's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class RenderLambda5Updater(
  private val name: String,
  private val update:
      WorkflowAction<
              CardreaderConnectorProps,
              State,
              CardreaderConnectionStatus
              >.Updater.(State.HasConnection.WaitingForConnection) -> Unit,
  private val companion: StatefulWorkflow.Companion
) : (
    WorkflowAction<
        CardreaderConnectorProps,
        State,
        CardreaderConnectionStatus
        >.Updater
) ->
    Unit {
  override fun invoke(
    updater: WorkflowAction<
        CardreaderConnectorProps,
        State,
        CardreaderConnectionStatus
        >.Updater
  ) {
    // safeCast yields null instead of throwing when the state is any other type, and that null
    // selects the fallback branch.
    val currentState = State.HasConnection.WaitingForConnection::class.safeCast(updater.state)
    if (currentState != null) {
      updater.update(currentState)
    } else {
      // update is skipped in this branch, and name identifies the action in the failed-cast
      // handling.
      companion.defaultOnFailedCast(
          name,
          State.HasConnection.WaitingForConnection::class,
          updater.state
      )
    }
  }
}
