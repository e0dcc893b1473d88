/*
 * Updater callback that sets the firmware update workflow's state to a fresh RequestingManifest,
 * replacing whatever state it held.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.workflow1.WorkflowAction

private object RealFirmwareUpdateWorkflowOnFeatureInitialized
  : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
    Unit>.Updater) {
    // Built from constructor defaults, not copied from the prior state, so no earlier fields carry
    // over.
    updater.state = RequestingManifest()
  }
}
