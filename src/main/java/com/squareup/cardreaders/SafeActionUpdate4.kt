/*
 * Wraps an update lambda so that it runs only when the updater's state is a
 * MagstripeReaderInitialized, and hands it that state already typed, so the lambda can use it
 * without casting. Otherwise the action name, the expected class and the actual state go to
 * defaultOnFailedCast on the receiver.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

@Suppress("ClassName")
class SafeActionUpdate4(
  private val name: String,
  private val update: WorkflowAction<*, *, *>.Updater.(
    ReaderState.ReaderInitialized.MagstripeReaderInitialized
  ) -> Unit,
  private val receiver: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, *, *>.Updater) {
    // Only runs the update when the current state has the expected type.
    val currentState =
      ReaderState.ReaderInitialized.MagstripeReaderInitialized::class.safeCast(updater.state)
    // A null state also yields null here; the failure branch requires receiver to be
    // StatefulWorkflow.Companion, or it throws ClassCastException.
    if (currentState != null) {
      update.invoke(updater, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(
        name,
        ReaderState.ReaderInitialized.MagstripeReaderInitialized::class,
        updater.state
      )
    }
  }
}
