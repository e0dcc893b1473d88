/*
 * Updater callback that runs update with the narrowed state only when the state is
 * SendingManifestToServer. For any other state it hands the action name, the expected class and
 * the actual state to defaultOnFailedCast on the StatefulWorkflow companion.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class RealFirmwareUpdateWorkflowRenderLambda4InlinedSafeActionDefault4(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
      FirmwareUpdateState.SendingManifestToServer) -> Unit,
  private val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater) {
    // A null result means the state has moved past SendingManifestToServer, so update is not
    // called and the fallback runs.
    val castState = FirmwareUpdateState.SendingManifestToServer::class.safeCast(updater.state)

    if (castState != null) {
      update(updater, castState)
    } else {
      // Throws ClassCastException if receiver is not the StatefulWorkflow companion, so the
      // failure handler is never reached in that case.
      @Suppress("UNCHECKED_CAST")
      val actionDefaultClass =
          receiver as StatefulWorkflow.Companion

      actionDefaultClass.defaultOnFailedCast(name,
          FirmwareUpdateState.SendingManifestToServer::class, updater.state)
    }
  }
}
