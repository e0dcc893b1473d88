/*
 * Updater callback that applies update only when the state is
 * RefreshingManifestAfterTmsOnlyUpdate, giving it the updater and the narrowed state. Any other
 * state goes to defaultOnFailedCast on the StatefulWorkflow companion, along with the action name
 * and the expected class.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class RealFirmwareUpdateWorkflowRenderLambda11InlinedSafeActionDefault2(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
      FirmwareUpdateState.RefreshingManifestAfterTmsOnlyUpdate) -> Unit,
  private val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater) {
    // A null result means the current state is some other FirmwareUpdateState, so update must not
    // run.
    val castState = FirmwareUpdateState.RefreshingManifestAfterTmsOnlyUpdate::class.safeCast(
        updater.state)

    if (castState != null) {
      update(updater, castState)
    } else {
      // The receiver must be the StatefulWorkflow companion, or this cast throws before the
      // failure handler is reached.
      @Suppress("UNCHECKED_CAST")
      val actionDefaultClass =
          receiver as StatefulWorkflow.Companion

      actionDefaultClass.defaultOnFailedCast(name,
          FirmwareUpdateState.RefreshingManifestAfterTmsOnlyUpdate::class, updater.state)
    }
  }
}
