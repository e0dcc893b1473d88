/*
 * Updater callback that runs update only when the workflow state is Completing, passing the
 * narrowed state along with the updater. For any other state it passes the action name, the
 * expected class and the actual state to defaultOnFailedCast on the StatefulWorkflow companion,
 * held as receiver.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class RealFirmwareUpdateWorkflowRenderLambda10InlinedSafeActionDefault2(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
      FirmwareUpdateState.Completing) -> Unit,
  private val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater) {
    // safeCast returns null for any state that is not a Completing instance, which selects the
    // fallback branch instead of throwing.
    val castState = FirmwareUpdateState.Completing::class.safeCast(updater.state)

    if (castState != null) {
      update(updater, castState)
    } else {
      // receiver is typed Any, so this cast throws ClassCastException if it is not the
      // StatefulWorkflow companion.
      @Suppress("UNCHECKED_CAST")
      val actionDefaultClass =
          receiver as StatefulWorkflow.Companion

      actionDefaultClass.defaultOnFailedCast(name, FirmwareUpdateState.Completing::class, updater.state)
    }
  }
}
