/*
 * Updater callback that calls update with the updater and the narrowed state when the state is
 * RequestingManifest. Otherwise it reports the mismatch through defaultOnFailedCast on the
 * StatefulWorkflow companion, naming the action and the class it expected.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class RealFirmwareUpdateWorkflowRenderLambda2InlinedSafeActionDefault2(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
      FirmwareUpdateState.RequestingManifest) -> Unit,
  private val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater) {
    // safeCast gives null for any state other than a RequestingManifest instance, which sends
    // control to the fallback branch.
    val castState = FirmwareUpdateState.RequestingManifest::class.safeCast(updater.state)

    if (castState != null) {
      update(updater, castState)
    } else {
      // Casting receiver, which is typed Any, throws ClassCastException unless it is the
      // StatefulWorkflow companion.
      @Suppress("UNCHECKED_CAST")
      val actionDefaultClass =
          receiver as StatefulWorkflow.Companion

      actionDefaultClass.defaultOnFailedCast(name, FirmwareUpdateState.RequestingManifest::class, updater.state)
    }
  }
}
