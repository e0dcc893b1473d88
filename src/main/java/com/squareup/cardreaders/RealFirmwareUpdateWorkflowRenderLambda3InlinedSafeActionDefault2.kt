/*
 * Updater callback that applies update only while the state is RequestingManifest, passing it the
 * narrowed state. For any other state it forwards the action name, the expected class and the
 * actual state to defaultOnFailedCast on the StatefulWorkflow companion.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class RealFirmwareUpdateWorkflowRenderLambda3InlinedSafeActionDefault2(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
      FirmwareUpdateState.RequestingManifest) -> Unit,
  private val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater) {
    // Null here means the workflow has already left RequestingManifest, so update is skipped and
    // the fallback runs.
    val castState = FirmwareUpdateState.RequestingManifest::class.safeCast(updater.state)

    if (castState != null) {
      update(updater, castState)
    } else {
      // The cast fails with ClassCastException if receiver is anything other than the
      // StatefulWorkflow companion.
      @Suppress("UNCHECKED_CAST")
      val actionDefaultClass =
          receiver as StatefulWorkflow.Companion

      actionDefaultClass.defaultOnFailedCast(name, FirmwareUpdateState.RequestingManifest::class, updater.state)
    }
  }
}
