/*
 * Runs the update with the state typed as SendingManifestToServer, and only when the current state
 * has that type.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class RealFirmwareUpdateWorkflowRenderLambda4SendingManifestAction6(
    private val name: String,
    private val update: WorkflowAction<*, *, *>.Updater.(FirmwareUpdateState.SendingManifestToServer) -> Unit,
    private val receiver: StatefulWorkflow.Companion
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, *, *>.Updater) {
      // For any other state, safeCast returns null; update returns Unit, so only that case reaches
      // defaultOnFailedCast.
      FirmwareUpdateState.SendingManifestToServer::class.safeCast(action.state)?.let {
        action.update(it)
      } ?: receiver.defaultOnFailedCast(name, FirmwareUpdateState.SendingManifestToServer::class, action.state)
  }
}
