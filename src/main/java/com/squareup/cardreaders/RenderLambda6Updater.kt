/*
 * Runs update with the Updater as receiver only when the current state is a State.HasConnection.
 * Any other state skips update and is reported, with name and the expected class, through the
 * companion's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class RenderLambda6Updater(
  private val name: String,
  private val update: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater.(State.HasConnection) -> Unit,
  private val companion: StatefulWorkflow.Companion
) :
    (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) ->
    Unit {
  override fun invoke(updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    // safeCast succeeds for HasConnection or any of its subtypes and returns null for everything
    // else.
    val currentState = State.HasConnection::class.safeCast(updater.state)
    if (currentState != null) {
      updater.update(currentState)
    } else {
      companion.defaultOnFailedCast(
          name,
          State.HasConnection::class,
          updater.state
      )
    }
  }
}
