/*
 * Updater callback that runs update with the narrowed state only when the workflow is in
 * SendingManifestToServer. A state of any other type is passed, with the action name and expected
 * class, to defaultOnFailedCast on the StatefulWorkflow companion held as receiver.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class RealFirmwareUpdateWorkflowRenderLambda4InlinedSafeActionDefault2(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
      FirmwareUpdateState.SendingManifestToServer) -> Unit,
  private val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater) {
    // safeCast returns null unless the current state is a SendingManifestToServer instance, which
    // picks the fallback branch instead of throwing.
    val castState = FirmwareUpdateState.SendingManifestToServer::class.safeCast(updater.state)

    if (castState != null) {
      update(updater, castState)
    } else {
      // The receiver typed Any must be the StatefulWorkflow companion, or this cast throws before
      // defaultOnFailedCast is called.
      @Suppress("UNCHECKED_CAST")
      val actionDefaultClass =
          receiver as StatefulWorkflow.Companion

      actionDefaultClass.defaultOnFailedCast(name,
          FirmwareUpdateState.SendingManifestToServer::class, updater.state)
    }
  }
}
